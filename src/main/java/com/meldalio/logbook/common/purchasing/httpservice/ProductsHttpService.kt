/*
 * Retrofit definition that fetches the product list as JSON from the v2 products endpoint into
 * ProductArrayWrapper.
 */
package com.meldalio.logbook.common.purchasing.httpservice

import com.meldalio.logbook.common.purchasing.model.ProductArrayWrapper

import retrofit2.http.GET
import retrofit2.http.Headers

interface ProductsHttpService {

    @Headers("Accept: application/json")
    @GET("v2/products")
    suspend fun getProducts(): ProductArrayWrapper
}
