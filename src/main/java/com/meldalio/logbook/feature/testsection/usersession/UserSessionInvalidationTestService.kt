/*
 * Test helper that overwrites the stored session of an authenticated AccuChekAccount user with
 * expired tokens. Both mutating methods first run the private check, which throws
 * IllegalStateException through error() for any other session, and then store a copy of the
 * current authentication. expireSessionToForceTokenRefresh changes only one token and keeps the
 * refresh token, while invalidateSessionAndShowForceLogin replaces both. isAvailable applies the
 * same test without throwing, so callers can gate the two actions on it.
 */
package com.meldalio.logbook.feature.testsection.usersession

import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.token.SessionToken
import javax.inject.Inject

class UserSessionInvalidationTestService @Inject constructor(
    private val userSessionStore: UserSessionStore,
) {

    companion object {
        // Expired tokens used to simulate an invalid session
        private const val EXPIRED_REFRESH_TOKEN =
            "EXPIRED_REFRESH_TOKEN_PLACEHOLDER"
        private const val EXPIRED_TOKEN =
            "EXPIRED_TOKEN_PLACEHOLDER"
    }

    private fun checkCurrentUserIsAuthenticatedWithAccuChekAccount(): UserAuthentication.AccuChekAccount {
        // Reads the session's current value once, so the result reflects only the state at call
        // time.
        return when (val userSession = userSessionStore.userSession.value) {
            is UserSession.Authenticated -> when (val authentication = userSession.authentication) {
                is UserAuthentication.AccuChekAccount -> authentication
                else -> error("need to be a Accu-Chek Account user")
            }

            else -> error("need to be authenticated to expire token")
        }
    }

    suspend fun expireSessionToForceTokenRefresh() {
        val currentAuth = checkCurrentUserIsAuthenticatedWithAccuChekAccount()
        // A positional copy changes only the first property, and every other property keeps its
        // current value, including refreshToken.
        userSessionStore.storeSession(
            currentAuth.copy(SessionToken(EXPIRED_TOKEN)),
        )
    }

    suspend fun invalidateSessionAndShowForceLogin() {
        val currentAuth = checkCurrentUserIsAuthenticatedWithAccuChekAccount()
        // Both tokens are replaced here, so neither token nor refreshToken keeps its current
        // value.
        userSessionStore.storeSession(
            currentAuth.copy(
                token = SessionToken(EXPIRED_TOKEN),
                refreshToken = SessionToken(EXPIRED_REFRESH_TOKEN),
            ),
        )
    }

    fun isAvailable(): Boolean {
        // Mirrors the private check but returns false where that check would throw.
        when (val userSession = userSessionStore.userSession.value) {
            is UserSession.Authenticated -> when (userSession.authentication) {
                is UserAuthentication.AccuChekAccount -> return true
                else -> return false
            }

            else -> return false
        }
    }
}
