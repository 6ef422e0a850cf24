/*
 * DELETE call that invalidates the user's token, returning the raw Response so callers check the
 * HTTP status themselves.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio.service

import retrofit2.Response
import retrofit2.http.DELETE

interface AuthorizedMeldaLioTokenInvalidationHttpService {

    @DELETE("v2/users/me/auth/tokens")
    suspend fun invalidateUserAuthenticationToken(): Response<Unit>
}
