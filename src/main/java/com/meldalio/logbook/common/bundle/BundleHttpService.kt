/*
 * Declares the Retrofit endpoint that requests the active bundle info as JSON and returns the raw
 * response.
 */
package com.meldalio.logbook.common.bundle

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface BundleHttpService {
    @GET("v3/commerce/bundle/info")
    @Headers("Accept: application/json")
    suspend fun getActiveBundleInfo(): Response<BundleInfo>
}
