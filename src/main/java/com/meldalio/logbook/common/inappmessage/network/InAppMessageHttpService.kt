/*
 * Declares the Retrofit suspend endpoints for in-app messages: fetching pending ones and posting
 * an acknowledgement.
 */
package com.meldalio.logbook.common.inappmessage.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface InAppMessageHttpService {

    /**
     * Returns Unit, so any response body is discarded; a non-2xx status throws HttpException.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/inappmessages/acknowledge")
    suspend fun acknowledgeInAppMessage(
        @Body request: AcknowledgeInAppMessageRequest
    )

    @Headers("Accept: application/json")
    @GET("v3/inappmessages/pending")
    suspend fun getPendingInAppMessages(): PendingInAppMessagesResponse
}
