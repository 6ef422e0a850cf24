/*
 * Retrofit GET that fetches a new token using credentials passed in the Authorization header,
 * decoding the JSON reply into TokenResponse.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface AnonymousMeldaLioTokenHttpService {

    @Headers("Accept: application/json")
    @GET("v2/users/me/auth/tokens/new")
    suspend fun retrieveNewToken(
        @Header("Authorization") credentials: String
    ): TokenResponse
}
