/*
 * Fetches the current user's record from v2/users/me, returning the parsed UserWrapper and
 * throwing on non-2xx replies.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.wrapper.UserWrapper
import retrofit2.http.GET
import retrofit2.http.Headers

interface UserHttpService {

    @GET("v2/users/me")
    @Headers("Accept: application/json")
    suspend fun getUser(): UserWrapper
}
