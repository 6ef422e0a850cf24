/*
 * Retrofit endpoints for the payment backend: one posts a wrapped purchase as JSON, the other
 * checks a purchase token passed in the URL path. Both return Response<Unit>, so callers can judge
 * the outcome only by status code.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentHttpService {
    @POST("v2/payment/playstore")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    suspend fun postPlayStorePurchase(@Body googlePlayPayment: GooglePlayPaymentWrapper): Response<Unit>

    @GET("v2/payment/playstore/purchasetoken/{token}")
    @Headers("Accept: application/json")
    suspend fun checkIfTokenIsValid(@Path("token") token: String): Response<Unit>
}
