/*
 * Retrofit endpoints for syncing: GET pulls one page of measurements after a cursor, and PUT
 * uploads a batch as JSON.
 */
package com.meldalio.logbook.common.sensormeasurementsync

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface SensorsMeasurementsHttpService {
    /**
     * Retrofit leaves out a null query value, so the first sync sends neither cursor parameter.
     */
    @GET("v3/sensormeasurements")
    @Headers("Accept: application/json")
    suspend fun getSensorMeasurements(
        @Query("lastId") latestSyncedId: Long?,
        @Query("lastModifiedAt") since: Long?
    ): Response<SensorMeasurementsResponse>

    @PUT("v2/sensormeasurements")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    /**
     * Returns a Response instead of throwing on HTTP errors, so the caller checks success itself.
     */
    suspend fun putSensorMeasurements(
        @Body putSensorMeasurementRequest: PutSensorMeasurementRequest
    ): Response<Unit>
}
