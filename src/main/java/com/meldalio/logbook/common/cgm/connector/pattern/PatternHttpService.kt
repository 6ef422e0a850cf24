/*
 * Declares the Retrofit endpoints for recorded patterns under /v3/glucolytics/patterns: a GET
 * filtered by a modifiedSince query and a PUT for one pattern's reminder. Both return the raw
 * Response, so the connector checks status codes itself.
 */
package com.meldalio.logbook.common.cgm.connector.pattern

import com.meldalio.cgm.common.connector.pattern.api.PatternReminderRequestBody
import com.meldalio.cgm.common.connector.pattern.api.RecordedPatterns
import java.time.Instant
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PatternHttpService {

    @GET("/v3/glucolytics/patterns")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * The Instant is written into the query through Retrofit's parameter string conversion.
     */
    suspend fun getPatterns(
        @Query("modifiedSince") modifiedSince: Instant
    ): Response<RecordedPatterns>

    @PUT("/v3/glucolytics/patterns/{uuid}/reminder")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    /**
     * The uuid fills the path segment. Callers read only the status of this response, never a
     * body.
     */
    suspend fun setReminder(
        @Path("uuid") patternUuid: String,
        @Body requestBody: PatternReminderRequestBody
    ): Response<Unit>
}
