/*
 * Refreshes the OIDC tokens of a signed-in Accu-Chek Account user on the IO dispatcher and saves
 * them to the session store. invoke reads the stored session and sends its refresh token to the
 * anonymous HTTP service. It then builds a new authentication from the response, stores it and
 * returns it as Result.Success. An HTTP 400 invalidates the session and comes back as a
 * TokenRefreshException inside Result.Failure.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.token.TokenState
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.TokenRequest
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase @Inject constructor(
    private val anonymousAccuChekAccountOIDCTokenHttpService: AnonymousAccuChekAccountOIDCTokenHttpService,
    private val userSessionStore: UserSessionStore,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend operator fun invoke(): Result<UserAuthentication.AccuChekAccount> =
        withContext(dispatcherProvider.io) {
            val currentSesssion = userSessionStore.userSession.value
            // These checks sit outside the try, so a missing or non-Accu-Chek session throws
            // IllegalStateException to the caller instead of returning a failure.
            check(currentSesssion is UserSession.Authenticated) { "must be authenticated to refresh token" }
            check(currentSesssion.authentication is UserAuthentication.AccuChekAccount) { "must be an authenticated Accu-Chek Account user to refresh token" }
            val refreshRequest = TokenRequest.Refresh(currentSesssion.authentication.refreshToken.value)
            try {
                val oidcTokenResponse = try {
                    anonymousAccuChekAccountOIDCTokenHttpService.refreshToken(refreshRequest)
                } catch (throwable: Throwable) {
                    // Only a rejected refresh (HTTP 400) invalidates the session; other errors,
                    // such as network failures, leave it intact and are rethrown.
                    if (throwable.isTokenRefreshException()) {
                        // The refresh token was rejected, so the session is invalidated
                        userSessionStore.invalidateSession(cause = TokenState.Invalid.DefaultInvalidation)
                        throw TokenRefreshException()
                    } else {
                        throw throwable
                    }
                }
                UserAuthentication.AccuChekAccount(
                    accessToken = oidcTokenResponse.accessToken,
                    refreshToken = oidcTokenResponse.refreshToken
                ).also {
                    // Storing happens inside the outer try, so a store failure is also caught and
                    // returned as Result.Failure.
                    userSessionStore.storeSession(it)
                }.let { Result.Success(it) }
            } catch (throwable: Throwable) {
                Result.Failure(throwable)
            }
        }

    private fun Throwable.isTokenRefreshException(): Boolean {
        // For example, a 401 or 500 response yields false here and is not treated as a rejected
        // refresh.
        return this is HttpException && code() == 400
    }

    class TokenRefreshException :
        Exception("Accu-Chek Account OIDC Token could not be refreshed and UserSession was invalidated.")
}
