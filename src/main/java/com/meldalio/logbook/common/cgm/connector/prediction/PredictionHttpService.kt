/*
 * Declares the two prediction GET endpoints for Retrofit. Each one sends the timestamp as the
 * cutoff query parameter. Each one returns the raw Response, so the caller can check the status
 * and read the error body itself.
 */
package com.meldalio.logbook.common.cgm.connector.prediction

import com.meldalio.cgm.common.connector.prediction.api.GeneralPredictionDto
import com.meldalio.cgm.common.connector.prediction.api.ShortTermHypoPredictionDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PredictionHttpService {

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @GET("/v3/glucolytics/predictions/general")
    suspend fun getGeneralPrediction(
        @Query("cutoff") timestamp: String?
    ): Response<GeneralPredictionDto>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @GET("/v3/glucolytics/predictions/shortterm")
    suspend fun getShortTermHypoPrediction(
        @Query("cutoff") timestamp: String?
    ): Response<ShortTermHypoPredictionDto>
}
