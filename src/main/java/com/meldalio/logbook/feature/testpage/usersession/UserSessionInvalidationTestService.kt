/*
 * Overwrites token fields of the currently stored authentication in UserSessionStore. Both suspend
 * actions first require an authenticated session whose authentication is one specific
 * UserAuthentication subtype, then store a copy of it with token fields replaced by fixed
 * constants. isAvailable tests the same condition without throwing, so a caller can check it
 * before invoking an action that would otherwise fail.
 */
package com.meldalio.logbook.feature.testpage.usersession

import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import javax.inject.Inject

class UserSessionInvalidationTestService @Inject constructor(
    private val userSessionStore: UserSessionStore,
) {

    /**
     * Replaces only pilotToken, so refreshToken keeps its stored value.
     */
    suspend fun expireSessionToForceTokenRefresh() {
        val authenticated = checkCurrentUserIsAuthenticatedWithRocheDiabetes()

        userSessionStore.storeSession(
            authenticated.copy(
                pilotToken = EXPIRED_TOKEN
            )
        )
    }

    /**
     * Replaces both pilotToken and refreshToken.
     */
    suspend fun invalidateSessionAndShowForceLogin() {
        val authenticated = checkCurrentUserIsAuthenticatedWithRocheDiabetes()

        userSessionStore.storeSession(
            authenticated.copy(
                pilotToken = EXPIRED_TOKEN,
                refreshToken = EXPIRED_REFRESH_TOKEN,
            )
        )
    }

    val isAvailable: Boolean
        get() = (userSessionStore.userSession.value as? UserSession.Authenticated)?.authentication is UserAuthentication.RocheDiabetes

    /**
     * Each check() throws IllegalStateException with its message when the session is not
     * Authenticated or holds another authentication subtype; passing both smart-casts the value to
     * the return type.
     */
    private fun checkCurrentUserIsAuthenticatedWithRocheDiabetes(): UserAuthentication.RocheDiabetes {
        val sessionValue = userSessionStore.userSession.value
        check(sessionValue is UserSession.Authenticated) {
            "need to be authenticated to expire token"
        }
        val authenticated = sessionValue.authentication
        check(authenticated is UserAuthentication.RocheDiabetes) {
            "need to be a roche diabetes user"
        }
        return authenticated
    }

    companion object {
        private const val EXPIRED_TOKEN =
            "EXPIRED_TOKEN_PLACEHOLDER"

        private const val EXPIRED_REFRESH_TOKEN =
            "EXPIRED_REFRESH_TOKEN_PLACEHOLDER"
    }
}
