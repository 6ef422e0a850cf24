/*
 * Retrofit endpoint that ends a session by posting the token to the logout path.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthorizedAccuChekAccountOIDCTokenHttpService {

    /**
     * Returning Response<Unit> hands back non-2xx statuses for the caller to inspect, and any body
     * is ignored.
     */
    @POST("v3/rochediabetes/logout")
    suspend fun invalidateToken(
        @Body request: LogoutRequest
    ): Response<Unit>
}
