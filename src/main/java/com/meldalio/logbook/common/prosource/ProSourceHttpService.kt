/*
 * Retrofit endpoint that fetches the current user's pro subscriptions as a JSON list.
 */
package com.meldalio.logbook.common.prosource

import retrofit2.http.GET
import retrofit2.http.Headers

interface ProSourceHttpService {

    @GET("v3/users/me/pro-sources")
    @Headers("Accept: application/json")
    suspend fun getProSources(): List<ProSubscription>
}
