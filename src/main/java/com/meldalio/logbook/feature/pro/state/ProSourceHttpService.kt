/*
 * Declares the Retrofit call that fetches the current user's pro sources, decoded from JSON into a
 * list of subscriptions.
 */
package com.meldalio.logbook.feature.pro.state

import com.meldalio.logbook.common.pro.ProSubscription
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface ProSourceHttpService {
    @GET("v3/users/me/pro-sources")
    @Headers("Accept: application/json")
    suspend fun getProSources(): List<ProSubscription>
}
