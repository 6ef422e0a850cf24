/*
 * Retrofit endpoints that register a device token by POSTing a JSON body and unregister it by
 * DELETE on its registration id. Both return an empty Response, so callers must check the status
 * themselves.
 */
package com.meldalio.logbook.common.notification.devicetoken

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceTokenHttpService {

    @POST("v2/devicetokens")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun registerDevice(
        @Body request: RegisterDeviceTokenRequest,
    ): Response<Unit>

    @DELETE("v2/devicetokens/{registrationId}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun unregisterDevice(
        @Path("registrationId") registrationId: String,
    ): Response<Unit>

}
