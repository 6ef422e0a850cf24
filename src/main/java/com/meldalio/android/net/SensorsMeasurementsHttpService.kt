/*
 * Downloads and uploads sensor measurements on v2/sensormeasurements.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.wrapper.SensorMeasurementArrayWrapper
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Streaming

interface SensorsMeasurementsHttpService {

    @GET("v2/sensormeasurements")
    @Streaming
    @Headers("Accept: application/json")
    suspend fun getSensorMeasurements(
        @Header("If-Modified-Since") modifiedSince: String
    ): Response<ResponseBody>

    /**
     * The PUT sends the whole SensorMeasurementArrayWrapper in one body, and Response<Unit>
     * reports only the status.
     */
    @PUT("v2/sensormeasurements")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun putSensorMeasurements(@Body wrapper: SensorMeasurementArrayWrapper): Response<Unit>

}
