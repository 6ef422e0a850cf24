/*
 * Declares a Retrofit interface for the payment backend: posting a Play Store purchase as JSON,
 * sending a purchase token in the URL path to a lookup endpoint, and fetching products for a
 * platform, app identifier and version. Each call returns an RxJava Observable; the two payment
 * calls wrap the raw Response so callers check the HTTP status.
 */
package com.meldalio.logbook.feature.purchasing.network

import com.meldalio.logbook.feature.purchasing.model.GooglePlayPayment
import com.meldalio.logbook.feature.purchasing.model.ProductArrayWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface PaymentHttpService {

    @POST("v2/payment/playstore")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    fun postPlayStorePurchase(
        @Body googlePlayPayment: GooglePlayPayment
    ): Observable<Response<Any>>

    @GET("v2/payment/playstore/purchasetoken/{token}")
    @Headers(
        "Accept: application/json"
    )
    fun checkIfTokenIsValid(
        @Path("token") token: String
    ): Observable<Response<Any>>

    @GET("v2/products")
    @Headers(
        "Accept: application/json"
    )
    fun getProducts(
        @Query("appPlatform") appPlatform: String,
        @Query("appIdentifier") appIdentifier: String,
        @Query("appVersion") appVersion: String
    ): Observable<ProductArrayWrapper>

}
