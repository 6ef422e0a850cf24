/*
 * Retrofit API that fetches a night-low glucose prediction. It sends the client's time-zone
 * timestamp as the cutoff query parameter and returns the raw HTTP response.
 */
package com.meldalio.logbook.common.smartlife.api

import com.meldalio.cgm.common.connector.nightlow.api.NightLowValueDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface SmartlifeHttpService {
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    @GET("/v3/glucolytics/predictions/sleep")
    suspend fun getNightLowPrediction(@Query("cutoff") clientTimeZoneTimestamp: String): Response<NightLowValueDto>
}
