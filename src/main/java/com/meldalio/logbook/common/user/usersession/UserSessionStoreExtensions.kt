package com.meldalio.logbook.common.user.usersession

import com.meldalio.logbook.common.user.usersession.token.TokenState
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Does nothing unless e is an HttpException with status 401 and the current session is
 * Authenticated with a MeldaLio authentication. Every other error or session is left untouched.
 */
suspend fun UserSessionStore.invalidateMeldaLioUserIfUnauthorized(e: Throwable) {
    if (!e.isUnauthorizedHttpException()) return

    if (!isCurrentAuthenticationMeldaLio()) return
    invalidateSession(cause = TokenState.Invalid.DefaultInvalidation)
}

private fun UserSessionProvider.isCurrentAuthenticationMeldaLio(): Boolean =
    userSession.value.let { it is UserSession.Authenticated && it.authentication is UserAuthentication.MeldaLio }

private fun Throwable.isUnauthorizedHttpException(): Boolean =
    this is HttpException && code() == HttpURLConnection.HTTP_UNAUTHORIZED
