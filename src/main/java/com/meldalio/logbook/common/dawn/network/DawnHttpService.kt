/*
 * Declares the Retrofit endpoints for syncing datapoints: a GET pulls backend changes for a time
 * window after a change index, and a POST pushes a client page to the same path, both exchanging
 * JSON.
 */
package com.meldalio.logbook.common.dawn.network

import com.meldalio.dawn.sync.api.BackendStatePage
import com.meldalio.dawn.sync.api.ClientChangesPageResult
import com.meldalio.dawn.sync.api.ClientStatePage
import kotlinx.serialization.json.Json
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface DawnHttpService {

    @GET("v3/datapoints/sync")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    suspend fun pullChanges(
        @Query("start") start: Long,
        @Query("end") end: Long,
        @Query("lastChangeIndex") lastChangeIndex: Long
    ): BackendStatePage

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    @POST("v3/datapoints/sync")
    suspend fun pushChanges(
        @Body changes: ClientStatePage
    ): ClientChangesPageResult

    companion object {
        /**
         * Skips unknown fields when decoding, writes default values, keeps strict parsing, and
         * omits null properties when encoding.
         */
        val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = false
            explicitNulls = false
        }
    }
}
