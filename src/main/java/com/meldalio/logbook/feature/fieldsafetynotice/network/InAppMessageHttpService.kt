/*
 * Retrofit calls that fetch pending in-app messages and acknowledge one message; both suspend, and
 * acknowledgement posts a JSON body and returns nothing.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface InAppMessageHttpService {

    @GET("v3/inappmessages/pending")
    @Headers("Accept: application/json")
    suspend fun getPendingInAppMessages(): PendingInAppMessagesResponse

    @Headers("Content-Type: application/json")
    @POST("v3/inappmessages/acknowledge")
    suspend fun acknowledgeInAppMessage(@Body request: AcknowledgeInAppMessageRequest)
}
