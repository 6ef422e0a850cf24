/*
 * Declares the Retrofit calls that register and remove a notification device token.
 */
package com.meldalio.logbook.common.notification

import com.meldalio.logbook.common.notification.model.DeviceTokenInputWrapper

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import rx.Observable

interface DeviceTokenHttpService {

    /**
     * Returns an RxJava 1 Observable, while unregisterDevice is a suspend function, so callers
     * need different mechanisms for the two calls.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/devicetokens")
    fun registerDevice(
        @Body deviceTokenInput: DeviceTokenInputWrapper
    ): Observable<Response<Unit>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @DELETE("v2/devicetokens/{registrationId}")
    suspend fun unregisterDevice(
        @Path("registrationId") registrationId: String
    ): Response<Unit>
}
