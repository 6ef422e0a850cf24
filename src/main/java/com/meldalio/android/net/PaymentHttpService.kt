/*
 * Declares the Retrofit endpoints for the product catalogue and for Play Store purchases, each
 * returning an RxJava Observable.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.ProductArrayWrapper
import com.meldalio.android.domain.wrapper.GooglePaymentWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface PaymentHttpService {

    @GET("rest/v2/products")
    fun getProducts(
            @Query("appPlatform") appPlatform: String,
            @Query("appIdentifier") appIdentifier: String,
            @Query("appVersion") appVersion: String): Observable<ProductArrayWrapper>

    /**
     * Returns the raw Response, so a failing status is not emitted as an error and callers must
     * inspect the code.
     */
    @POST("rest/v2/payment/playstore")
    fun postPlayStorePurchase(@Body googlePaymentWrapper: GooglePaymentWrapper): Observable<Response<Any>>

    @GET("rest/v2/payment/playstore/licensekey")
    fun getLicenseKeyForPlayStore(
            @Query("appPlatform") appPlatform: String,
            @Query("appIdentifier") appIdentifier: String): Observable<String>

    /**
     * The token is placed in the URL path, and validity is read from the status of the raw
     * Response.
     */
    @GET("rest/v2/payment/playstore/purchasetoken/{token}")
    fun checkIfTokenIsValid(@Path("token") token: String): Observable<Response<Any>>

}
