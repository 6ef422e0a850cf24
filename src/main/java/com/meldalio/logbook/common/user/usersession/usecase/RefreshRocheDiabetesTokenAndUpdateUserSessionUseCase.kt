package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.AnonymousRocheDiabetesTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.rochediabetes.service.TokenRequest

import javax.inject.Inject

import kotlinx.coroutines.withContext

import retrofit2.HttpException

class RefreshRocheDiabetesTokenAndUpdateUserSessionUseCase @Inject constructor(
    private val anonymousRocheTokenService: AnonymousRocheDiabetesTokenHttpService,
    private val userSessionStore: UserSessionStore,
    private val dispatcherProvider: DispatcherProvider,
) {

    private fun Throwable.isTokenRefreshException(): Boolean {
        // only a 400 response should trigger sign out
        return this is HttpException && code() == 400
    }

    /**
     * Refresh the token and update the UserSession.
     * @return Result.Success with the updated RocheDiabetes authentication, or Result.Failure holding
     * a TokenRefreshException if the token refresh has failed and the UserSession has been invalidated,
     * an HttpException for other http errors, or any other error.
     * @throws IllegalStateException if user is not authenticated or if user is not authenticated with RocheDiabetes
     */
    suspend operator fun invoke(): Result<UserAuthentication.RocheDiabetes> = withContext(dispatcherProvider.io) {
        // Reads a single snapshot of the session; later changes during the call are not seen.
        val userSession = userSessionStore.userSession.value
        if (userSession !is UserSession.Authenticated) {
            // Thrown before the try block, so it propagates to the caller instead of becoming
            // Result.Failure.
            error("must be authenticated to refresh token")
        }

        val authentication = userSession.authentication
        if (authentication !is UserAuthentication.RocheDiabetes) {
            error("must be authenticated with RocheDiabetesCare to refresh token")
        }

        // The refresh token itself authorizes this request, so no access token is needed.
        val requestBody = TokenRequest.Refresh(refreshToken = authentication.refreshToken)
        try {
            val response = runCatching {
                anonymousRocheTokenService.refreshToken(requestBody)
            }.getOrElse { throwable ->
                if (throwable.isTokenRefreshException()) {
                    // Invalidated before throwing, so a caller receiving TokenRefreshException
                    // already sees a signed-out session.
                    userSessionStore.invalidateSession()
                    throw TokenRefreshException()
                }
                throw throwable
            }

            // The new tokens are stored before Success is returned; a failure while storing ends
            // up as Result.Failure.
            Result.Success(
                UserAuthentication.RocheDiabetes(
                    accessToken = response.accessToken,
                    refreshToken = response.refreshToken
                ).also { newAuthentication ->
                    userSessionStore.storeSession(newAuthentication)
                }
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * This exception indicates that the token refresh failed with a 400 response.
     * If this happened the active session has been invalidated.
     */
    class TokenRefreshException : Exception(
        "RocheDiabetes Token could not be refreshed and UserSession was invalidated."
    )
}
