/*
 * Retrofit call that fetches the product list as JSON; it suspends, so callers need a coroutine.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network

import retrofit2.http.GET
import retrofit2.http.Headers

interface ProductsHttpService {
    @GET("v2/products")
    @Headers("Accept: application/json")
    suspend fun getProducts(): ProductArrayWrapper
}
