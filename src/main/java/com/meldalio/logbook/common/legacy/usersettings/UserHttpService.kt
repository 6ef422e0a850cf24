/*
 * Retrofit endpoint that fetches the current user as JSON from v2/users/me.
 */
package com.meldalio.logbook.common.legacy.usersettings

import retrofit2.http.GET
import retrofit2.http.Headers

interface UserHttpService {

    @Headers("Accept: application/json")
    @GET("v2/users/me")
    suspend fun getUser(): GetUserResponse
}
