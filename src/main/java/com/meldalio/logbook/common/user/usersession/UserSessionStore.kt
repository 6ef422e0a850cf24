/*
 * Declares the write side of the user session; the session StateFlow comes from
 * UserSessionProvider, while suspend calls store, resolve, invalidate or delete it.
 */
package com.meldalio.logbook.common.user.usersession

import com.meldalio.logbook.common.user.usersession.token.TokenState
import kotlinx.coroutines.flow.StateFlow

interface UserSessionStore : UserSessionProvider {

    override val userSession: StateFlow<UserSession>

    suspend fun storeSession(
        authentication: UserAuthentication,
        type: AuthenticationType = AuthenticationType.Default,
        authenticationMigrated: Boolean = false,
    )

    suspend fun resolvePendingSession(authenticationMigrated: Boolean)

    /**
     * The cause type is TokenState.Invalid, so Valid cannot be passed;
     * invalidateMeldaLioUserIfUnauthorized passes DefaultInvalidation after an HTTP 401.
     */
    suspend fun invalidateSession(
        cause: TokenState.Invalid,
    )

    suspend fun deleteSession()

    sealed interface AuthenticationType {
        data object Default : AuthenticationType
        data object SignUp : AuthenticationType
        data class LogIn(val authenticationMigrated: Boolean) : AuthenticationType
        data class ReAuthentication(val authenticationMigrated: Boolean) : AuthenticationType
    }
}
