/*
 * Models the login lifecycle as a closed set of states: unauthenticated, authenticated with a
 * session type, pending, or invalidated with a token state.
 */
package com.meldalio.logbook.common.user.usersession

import com.meldalio.logbook.common.user.usersession.token.TokenState

/**
 * Holds the current logged-in state.
 */
sealed interface UserSession {

    /**
     * True only for Authenticated, so pending and invalidated sessions count as not authenticated.
     */
    val isAuthenticated: Boolean
        get() = this is Authenticated

    data object Unauthenticated : UserSession

    data class Authenticated(
        val authentication: UserAuthentication,
        val sessionType: SessionType
    ) : UserSession {
        sealed class SessionType {
            data object SignedUp : SessionType()

            data class LoggedIn(
                val authenticationMigrated: Boolean,
                val passwordRenewed: Boolean,
            ) : SessionType()

            data object Default : SessionType()
        }
    }

    data class PendingAuthentication(
        val pendingAuthentication: UserAuthentication
    ) : UserSession

    /**
     * Keeps the invalidated authentication together with its TokenState.
     */
    data class InvalidatedAuthentication(
        val invalidatedAuthentication: UserAuthentication,
        val invalidationState: TokenState
    ) : UserSession
}
