/*
 * Logs the user out by reading the current authentication from the session store, running a
 * caller-supplied wait hook, optionally asking the matching backend to invalidate the token, and
 * then deleting the local session even when invalidation failed. Failures from the HTTP call, or
 * from a non-successful response, are caught into the returned Result rather than thrown, so
 * deletion still runs. A non-successful response becomes a TokenInvalidationError subtype whose
 * message holds the status code and message.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthorizedAccuChekAccountOIDCTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.LogoutRequest
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenInvalidationHttpService
import retrofit2.Response

class InvalidateTokenAndDeleteSessionUseCase(
    private val authorizedMeldaLioTokenInvalidationHttpService: AuthorizedMeldaLioTokenInvalidationHttpService,
    private val authorizedAccuChekAccountOIDCTokenHttpService: AuthorizedAccuChekAccountOIDCTokenHttpService,
    private val userSessionStore: UserSessionStore,
) {
    /**
     * The session is deleted in any case, also if the token invalidation fails.
     *
     * @param invalidateToken if true, tries to invalidate the token on the backend. Returns an error if this fails.
     * @param waitForSession called before the token is invalidated
     */
    suspend operator fun invoke(
        invalidateToken: Boolean = true,
        waitForSession: suspend () -> Unit,
    ): Result<Unit> {
        // Unauthenticated and pending sessions throw IllegalStateException, while an invalidated
        // session still yields its old authentication so that its token can be revoked.
        val authentication = when (val userSession = userSessionStore.userSession.value) {
            UserSession.Unauthenticated,
            is UserSession.PendingAuthentication -> error("Must be logged in to log out.")
            is UserSession.Authenticated -> userSession.authentication
            is UserSession.InvalidatedAuthentication -> userSession.invalidatedAuthentication
        }
        // Runs before any network call, and an exception thrown here propagates so the session is
        // not deleted.
        waitForSession()
        val tokenInvalidationResult: Result<Unit> = when {
            !invalidateToken -> Result.success(Unit)
            else -> try {
                when (authentication) {
                    is UserAuthentication.MeldaLio -> authorizedMeldaLioTokenInvalidationHttpService
                        .invalidateUserAuthenticationToken()
                        .also {
                            // A non-2xx Retrofit Response does not throw by itself, so the status
                            // is checked here and the throw is caught below.
                            if (!it.isSuccessful) throw TokenInvalidationError.MeldaLio(it)
                        }

                    is UserAuthentication.AccuChekAccount -> {
                        // The logout request carries the value of the authentication's token.
                        val logoutRequest = LogoutRequest(authentication.token.value)
                        authorizedAccuChekAccountOIDCTokenHttpService.invalidateToken(logoutRequest)
                            .also {
                                if (!it.isSuccessful) throw TokenInvalidationError.AccuChekAccount(it)
                            }
                    }
                }
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        // Sits after both branches, so the session is cleared whether the invalidation result is a
        // success or a failure.
        userSessionStore.deleteSession()
        return tokenInvalidationResult
    }

    /**
     * For example, a 401 response with message Unauthorized gives "Cannot invalidate token (401:
     * Unauthorized)."
     */
    sealed class TokenInvalidationError(response: Response<*>) : Exception(
        "Cannot invalidate token (${response.code()}: ${response.message()})."
    ) {
        class MeldaLio(response: Response<*>) : TokenInvalidationError(response)
        class AccuChekAccount(response: Response<*>) : TokenInvalidationError(response)
    }
}
