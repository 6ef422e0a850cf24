/*
 * Answers OkHttp authentication challenges by refreshing the Accu-Chek Account bearer token and
 * returning the failed request with the new token attached, or null to give up. authenticate first
 * rejects three kinds of response: those carrying the backend tracing header, requests without a
 * bearer Authorization header, and chains that already reached the retry limit. It then snapshots
 * the session's account authentication. Under a per-instance mutex it reads the session again: if
 * the account is logged out there is no retry, a token that changed in the meantime is reused, and
 * only an unchanged token triggers the refresh use case. Refresh failures are sorted into kinds
 * and logged.
 */
package com.meldalio.logbook.common.network.factory.authenticator

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.network.factory.interceptor.createAuthorizationHeader
import com.meldalio.logbook.common.user.usersession.UserAuthentication.AccuChekAccount
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException

/**
 * Each instance owns its own mutex, so refreshes are serialized per authenticator instance, not
 * across separate instances or subclasses.
 */
sealed class HttpServiceAuthenticator(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val refreshAccuChekTokenAndUpdateUserSession: RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase,
    private val userSessionProvider: UserSessionProvider
) : Authenticator {

    companion object {
        const val REFRESH_MAXIMUM_RETRY_COUNT = 3
        const val MELDALIO_BACKEND_TRACING_HEADER = "x-meldalio-backend"
        const val HTTP_RESPONSE_CODE_TOO_MANY_REQUESTS = 429
    }

    /**
     * This is read on every access rather than cached, so switching the feature changes the
     * logging behaviour immediately.
     */
    private val tokenRefreshLoggingEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCU_CHEK_ACCOUNT_TOKEN_REFRESH_LOGGING)
    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Responses that carry the backend tracing header skip all refresh logic and fall through
        // to the final return null, so OkHttp gives up and surfaces the original response.
        if (!response.isFromMeldaLioBackend()) {
            // Only requests that were authorized with a bearer token get a token refresh.
            if (!response.wasRequestAuthorizedWithBearerToken())
                return null

            val maximumRetryCountReached = response.getMaximumRetryCountReached()
            if (maximumRetryCountReached) {
                if (tokenRefreshLoggingEnabled) {
                    Log.logNonFatalCrash("HTTP: Accu-Chek Account token refresh maximumRetryCountReached")
                } else {
                    Log.d("HTTP: Accu-Chek Account token refresh maximumRetryCountReached")
                }
                return null
            }

            // If the account has been logged out, we don't try to refresh the token and log in
            // again. Instead, we let the call error with its original response.
            val initialAuthentication = userSessionProvider.getAuthenticatedAccuChekAccountAuthenticationOrNull()
                ?: return null

            // Refreshes are serialized: if another request already refreshed the token, the new
            // one is reused; if the account got logged out meanwhile, the call errors with its
            // original response.
            return runBlocking {
                mutex.withLock {
                    // This is read again inside the lock because a request that waited on the
                    // mutex may find the session already changed by the refresh of the request
                    // ahead of it.
                    val currentAuthentication = userSessionProvider.getAuthenticatedAccuChekAccountAuthenticationOrNull()
                    if (currentAuthentication == null) {
                        Log.d("HTTP: Accu-Chek Account token refresh failed for previous request. Forwarding failure for ${response.request.method} ${response.request.url}")
                        null
                    } else if (currentAuthentication != initialAuthentication) {
                        Log.d("HTTP: Accu-Chek Account token refresh successful for previous request. Retrying queued ${response.request.method} ${response.request.url}")
                        response.request.applyAuthorizationBearerHeader(currentAuthentication)
                    } else {
                        // This is reached only while the token is still the one this request
                        // failed with, so each stale token is refreshed once while the other
                        // waiting requests reuse the result.
                        refreshAccuChekTokenAndUpdateUserSession()
                            .fold(
                                onSuccess = { newAccuChekAccountAuthentication ->
                                    Log.d("HTTP: Accu-Chek Account token refresh successful. Retrying ${response.request.method} ${response.request.url}")
                                    response.request.applyAuthorizationBearerHeader(newAccuChekAccountAuthentication)
                                },
                                onFailure = { error ->
                                    error.logRefreshFailure()
                                    null
                                }
                            )
                    }
                }
            }
        }
        return null
    }

    private fun Request.applyAuthorizationBearerHeader(
        accuChekAccountAuthentication: AccuChekAccount
    ) = newBuilder().apply {
        // The pair's first element is used as the header name and the second as its value;
        // header() replaces any existing header of that name instead of adding a second one.
        accuChekAccountAuthentication.createAuthorizationHeader()
            .let { header(it.first, it.second) }
    }.build()

    /**
     * Returns null unless the current session is Authenticated with an AccuChekAccount
     * authentication, and callers treat null as logged out.
     */
    private fun UserSessionProvider.getAuthenticatedAccuChekAccountAuthenticationOrNull(): AccuChekAccount? =
        (userSession.value as? UserSession.Authenticated)?.authentication as? AccuChekAccount

    /**
     * Counts earlier responses by walking priorResponse. The first 401 has none (count 0), and the
     * 401 for its first retry has one. Once three prior responses exist (count 3), no further
     * retry is made. Any earlier response in the chain counts, not only authentication retries.
     */
    private fun Response.getMaximumRetryCountReached(): Boolean {
        var response: Response? = priorResponse
        var responseCount = 0
        while (response != null) {
            responseCount++
            response = response.priorResponse
        }
        return (responseCount >= REFRESH_MAXIMUM_RETRY_COUNT)
    }

    private fun Response.wasRequestAuthorizedWithBearerToken(): Boolean {
        val authorizationHeaderValue = request.header("Authorization")
        return authorizationHeaderValue != null && authorizationHeaderValue.startsWith("Bearer")
    }

    private fun Response.isFromMeldaLioBackend(): Boolean =
        header(MELDALIO_BACKEND_TRACING_HEADER) != null

    /**
     * Sorts the failure into kinds: an HttpException with code 429 is reported as too many
     * requests, and TokenRefreshException as an invalidated session. Every other error is reported
     * as not invalidated.
     */
    private fun Throwable.logRefreshFailure() {
        val errorMessage =
            "HTTP: Accu-Chek Account token refresh failed. " + when (this) {
                is HttpException -> {
                    if (code() == HTTP_RESPONSE_CODE_TOO_MANY_REQUESTS) {
                        "Too many requests."
                    } else {
                        "Session has not been invalidated."
                    }
                }
                is RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase.TokenRefreshException -> {
                    "Session has been invalidated."
                }
                else -> {
                    "Session has not been invalidated."
                }
            }
        if (tokenRefreshLoggingEnabled) {
            // A SerializationException is logged as the message alone, without the throwable
            // attached; other errors are logged together with the throwable.
            if (this is SerializationException) {
                Log.logNonFatalCrash(errorMessage)
            } else {
                Log.logNonFatalCrash(this, errorMessage)
            }
        } else {
            // With the feature off, the failure goes only to the debug log, under this tag and
            // with the throwable.
            Log.d("HttpServiceAuthenticator", errorMessage, this)
        }
    }
}
