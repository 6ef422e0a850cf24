/*
 * Refreshes the OIDC tokens of an authenticated Accu-Chek Account user and writes the new tokens
 * back to the session store. The use case reads the current session from UserSessionStore and
 * sends a refresh request through a Retrofit call, which runs on the IO dispatcher inside a
 * cancellable coroutine. On success it stores the new authentication. An HTTP 400 response, or a
 * 403 response carrying one of two known error codes, invalidates the session with a matching
 * cause and ends as TokenRefreshException; other failures keep their original error.
 */
package com.meldalio.logbook.common.user.usersession.usecase

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.logbook.common.user.usersession.token.SessionToken
import com.meldalio.logbook.common.user.usersession.token.TokenState
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthenticationOrigin
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.TokenRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase(
    private val anonymousAccuChekAccountOIDCTokenHttpService: AnonymousAccuChekAccountOIDCTokenHttpService,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionStore: UserSessionStore,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase

) {
    suspend operator fun invoke(): Result<UserAuthentication.AccuChekAccount> {
        val userSession = userSessionStore.userSession.value
        // These checks run before runCatching, so a wrong session type throws
        // IllegalStateException to the caller instead of returning a failed Result.
        check(userSession is UserSession.Authenticated) { "must be authenticated to refresh token" }
        check(userSession.authentication is UserAuthentication.AccuChekAccount) {
            "must be an authenticated Accu-Chek Account user to refresh token"
        }
        val tokenRequest = TokenRequest.Refresh(
            refreshToken = userSession.authentication.refreshToken.value
        )

        // Every exception thrown inside this block, including TokenRefreshException and rethrown
        // errors, becomes Result.failure.
        return runCatching {
            val response = try {
                // The origin is sent only in clinical trial builds; other builds pass null.
                anonymousAccuChekAccountOIDCTokenHttpService.refreshToken(
                    body = tokenRequest,
                    origin = if (isClinicalTrialBuild()) AuthenticationOrigin.ClinicalTrial.serializedName else null
                ).suspendExecute()
            } catch (error: Throwable) {
                // Any HTTP 400 on refresh invalidates the session with the default cause.
                if (isTokenRefreshException(error)) {
                    userSessionStore.invalidateSession(
                        cause = TokenState.Invalid.DefaultInvalidation,
                    )
                } else {
                    // For example, a 403 whose body has error code "4099" gives
                    // PasswordExpiredInvalidation. A 403 with another code or an unreadable body
                    // rethrows the original error and leaves the session untouched.
                    when (getSpecificErrorCodeInForbiddenError(error)) {
                        ERROR_CODE_PENDING_PASSWORD_CHANGE -> userSessionStore.invalidateSession(
                            cause = TokenState.Invalid.PasswordExpiredInvalidation,
                        )

                        ERROR_CODE_MANDATORY_CONSENTS_UNSIGNED -> userSessionStore.invalidateSession(
                            cause = TokenState.Invalid.ConsentRequired,
                        )

                        else -> throw error
                    }
                }
                // This line is reached only after one of the three invalidations above, so callers
                // can tell an invalidated session from other failures.
                throw TokenRefreshException()
            }

            UserAuthentication.AccuChekAccount(
                refreshToken = SessionToken(response.refreshToken),
                token = SessionToken(response.accessToken),
                idToken = SessionToken(response.idToken),
            ).also {
                // The session is stored only once all three tokens from the response have been
                // wrapped.
                userSessionStore.storeSession(it)
            }
        }
    }

    private suspend fun <T : Any> Call<T>.suspendExecute(): T =
        withContext(dispatcherProvider.io) {
            // The cancellation handler is registered before the blocking execute, so cancelling
            // the coroutine also cancels the in-flight HTTP call.
            return@withContext suspendCancellableCoroutine { cont ->
                cont.invokeOnCancellation {
                    this@suspendExecute.cancel()
                }
                try {
                    val response = this@suspendExecute.execute()
                    if (response.isSuccessful) {
                        // A successful response with a null body throws here, and the catch below
                        // turns that into a resumed exception.
                        cont.resume(response.body() ?: throw IllegalArgumentException("body is null for refresh token call"))
                    } else {
                        cont.resumeWithException(HttpException(response))
                    }
                } catch (throwable: Throwable) {
                    cont.resumeWithException(throwable)
                }
            }
        }

    private fun getErrorCodeFromResponse(response: Response<*>): String? {
        return try {
            // A missing error body fails the non-null assertion. That, or any parse failure, is
            // caught and yields null.
            json.decodeFromString<ErrorResponseDto>(response.errorBody()!!.string()).error.code
        } catch (ignored: Exception) {
            null
        }
    }

    private fun getSpecificErrorCodeInForbiddenError(
        throwable: Throwable,
    ): String? {
        if (throwable !is HttpException) {
            return null
        }
        if (throwable.code() != 403) {
            return null
        }
        return throwable.response()?.let { getErrorCodeFromResponse(it) }
    }

    private fun isTokenRefreshException(
        throwable: Throwable,
    ): Boolean {
        if (throwable !is HttpException) {
            return false
        }
        return throwable.code() == 400
    }

    /**
     * Carries a fixed message because the session has already been invalidated when this is
     * thrown.
     */
    class TokenRefreshException: Exception("Accu-Chek Account Token could not be refreshed and UserSession was invalidated.")

    companion object {
        /**
         * Unknown keys are ignored so that error bodies with extra fields still decode.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        private const val ERROR_CODE_MANDATORY_CONSENTS_UNSIGNED = "4081"
        private const val ERROR_CODE_PENDING_PASSWORD_CHANGE = "4099"
    }

    /**
     * Matches an error body shaped as {"error":{"code":…,"message":…}}. Only the code is read.
     */
    @Serializable
    internal data class ErrorResponseDto(
        val error : ErrorDetails
    ) {
        @Serializable
        internal data class ErrorDetails(
            val code: String?,
            val message: String?,
        )
    }
}
