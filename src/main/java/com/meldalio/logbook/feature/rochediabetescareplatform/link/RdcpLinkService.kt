/*
 * Wraps the RDCP HTTP service so every network call first checks that the user session is
 * authenticated and treats any non-successful response as an error. The status, set-password-email
 * and set-password calls return a Result. The health check returns a Boolean. The web login URL is
 * built from the selected backend's base URL.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link

import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RdcpIdStatus
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RdcpRequestSetPasswordEmailBody
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RdcpSetPasswordBody
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RocheDiabetesCarePlatformHttpService
import retrofit2.HttpException

class RdcpLinkService(
    private val userSessionProvider: UserSessionProvider,
    private val rdcpHttpService: RocheDiabetesCarePlatformHttpService,
    private val backendStore: BackendStore,
) {

    /**
     * The authentication check runs inside runCatching, so an unauthenticated user gets a failed
     * Result instead of a thrown exception.
     */
    suspend fun getRocheIDStatus(): Result<RdcpIdStatus> = runCatching {
        if (!userSessionProvider.isAuthenticated) {
            throw IllegalStateException("User has to be authenticated to get Roche ID status.")
        }
        rdcpHttpService.getRocheIDStatus()
    }

    fun getWebLoginUrl(): String {
        // Plain string concatenation, so a base URL that ends in a slash gives a double slash
        // before v3.
        return backendStore.selectedBackend.meldaLioConfiguration.getBaseUrl() + WEB_LOGIN_PATH
    }

    /**
     * Unlike the other calls, the authentication check sits outside runCatching, so an
     * unauthenticated call throws. Network errors or non-successful responses only yield false.
     */
    suspend fun isWebLoginAvailable(): Boolean {
        if (!userSessionProvider.isAuthenticated) {
            throw IllegalStateException("User has to be authenticated to get RDCP health status.")
        }
        return runCatching {
            val response = rdcpHttpService.getWebLoginHealthStatus()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }.isSuccess
    }

    suspend fun requestSetPasswordEmail(
        email: String,
        rocheId: String,
    ): Result<Unit> = runCatching {
        val body = RdcpRequestSetPasswordEmailBody(
            email = email,
            rocheId = rocheId
        )

        if (!userSessionProvider.isAuthenticated) {
            throw IllegalStateException("User has to be authenticated to set password and email for RDCP service.")
        }

        val response = rdcpHttpService.requestSetPasswordEmail(body = body)
        // Turning a non-successful response into an HttpException makes the Result fail while
        // keeping the response for callers to inspect.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    suspend fun setPassword(
        linkToken: String,
        password: String,
    ): Result<Unit> = runCatching {
        val body = RdcpSetPasswordBody(
            linkToken = linkToken,
            password = password
        )

        if (!userSessionProvider.isAuthenticated) {
            throw IllegalStateException("User has to be authenticated to set passwort for RDCP service.")
        }

        val response = rdcpHttpService.setPassword(body = body)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    companion object {
        private const val WEB_LOGIN_PATH = "/v3/rocheid/login"
        /**
         * These are public so callers can spot the redirect after web login and read the token
         * from the query parameter named below.
         */
        const val WEB_LOGIN_SUCCESS_PATH = "/v3/rocheid/login/success"
        const val WEB_LOGIN_SUCCESS_QUERY_TOKEN_NAME = "code"
    }
}
