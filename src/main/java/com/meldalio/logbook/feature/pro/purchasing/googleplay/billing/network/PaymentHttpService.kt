/*
 * Retrofit interface for the Play Store payment endpoints: a GET that checks a purchase token and
 * a POST that uploads a wrapped payment as JSON.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentHttpService {

    @Headers("Accept: application/json")
    @GET("v2/payment/playstore/purchasetoken/{token}")
    suspend fun checkIfTokenIsValid(@Path("token") token: String): Response<Unit>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    @POST("v2/payment/playstore")
    suspend fun postPlayStorePurchase(@Body payment: GooglePlayPaymentWrapper): Response<Unit>
}
