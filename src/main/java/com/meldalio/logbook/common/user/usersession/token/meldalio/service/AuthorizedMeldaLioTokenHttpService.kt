/*
 * Requests a new token by POSTing the desired expiry as a JSON body, with no Authorization header
 * declared here.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio.service

import retrofit2.http.Body
import retrofit2.http.POST

internal interface AuthorizedMeldaLioTokenHttpService {

    @POST("v2/users/me/auth/tokens/new")
    suspend fun retrieveNewToken(
        @Body request: RetrieveNewTokenRequest,
    ): TokenResponse
}
