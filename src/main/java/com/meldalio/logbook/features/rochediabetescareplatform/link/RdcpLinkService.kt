/*
 * Wraps the RDCP HTTP service calls for account linking and builds the web login URL from the
 * currently selected backend. Each call first checks that the user session is authenticated and
 * then sends one request. The Result-returning methods turn a failed check, a thrown call or a
 * non-successful response into a failed Result. isWebLoginAvailable instead reduces the outcome to
 * a Boolean. The class holds no state of its own beyond its injected collaborators.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link

import com.meldalio.android.domain.rdcp.RdcpIdStatus
import com.meldalio.android.domain.rdcp.RdcpRequestSetPasswordEmailBody
import com.meldalio.android.domain.rdcp.RdcpSetPasswordBody
import com.meldalio.android.net.rdcp.RocheDiabetesCarePlatformHttpService
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import javax.inject.Inject
import retrofit2.HttpException

class RdcpLinkService @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
    private val rdcpHttpService: RocheDiabetesCarePlatformHttpService,
    private val backendStore: BackendStore,
) {

    val webLoginUrl: String
        get() {
            // The cast throws ClassCastException if the selected backend's configuration is not a
            // BackendHttpConfiguration. The base URL is re-read on each access, so it follows
            // backend switches.
            val baseUrl = (backendStore.selectedBackend.meldaLioConfiguration as BackendHttpConfiguration).getBaseUrl()
            // The path is appended with no separator handling, so a base URL ending in a slash
            // yields a double slash.
            return "$baseUrl${webLoginPath}"
        }

    suspend fun requestSetPasswordEmail(
        emailAddress: String,
        rocheId: String
    ): Result<Unit> = runCatching {
        val requestSetPasswordEmailBody = RdcpRequestSetPasswordEmailBody(
            email = emailAddress,
            rocheId = rocheId
        )
        // Because the check sits inside runCatching, an unauthenticated call returns a failed
        // Result and sends no request.
        val authenticated = userSessionProvider.isAuthenticated()
        check(
            authenticated
        ) { "User has to be authenticated to set password and email for RDCP service." }

        val response = rdcpHttpService.requestSetPasswordEmail(requestSetPasswordEmailBody)
        // We have to throw the exception to be able to use the result wrapper
        if (response.isSuccessful.not()) {
            throw HttpException(response)
        }
    }

    suspend fun setPassword(token: String, password: String): Result<Unit> = runCatching {
        val setPasswordBody = RdcpSetPasswordBody(
            linkToken = token,
            password = password
        )
        val authenticated = userSessionProvider.isAuthenticated()
        check(
            authenticated
        ) { "User has to be authenticated to set passwort for RDCP service." }

        val response = rdcpHttpService.setPassword(setPasswordBody)
        // We have to throw the exception to be able to use the result wrapper
        if (response.isSuccessful.not()) {
            throw HttpException(response)
        }
    }

    suspend fun getRocheIDStatus(): Result<RdcpIdStatus> = runCatching {
        val authenticated = userSessionProvider.isAuthenticated()
        check(
            authenticated
        ) { "User has to be authenticated to get Roche ID status." }

        // The decoded body becomes the success value, and any exception from the call becomes the
        // failure.
        rdcpHttpService.getRocheIDStatus()
    }

    suspend fun isWebLoginAvailable(): Boolean {
        val authenticated = userSessionProvider.isAuthenticated()
        // Unlike the other methods, this check is outside runCatching, so an unauthenticated
        // caller gets an IllegalStateException rather than false.
        check(
            authenticated
        ) { "User has to be authenticated to get RDCP health status." }

        val result = runCatching {
            val response = rdcpHttpService.getWebLoginHealthStatus()
            // We have to throw the exception to be able to use the result wrapper
            if (response.isSuccessful.not()) {
                throw HttpException(response)
            }
        }
        // True only for a successful response; HTTP errors and thrown exceptions both give false.
        return result.isSuccess
    }

    companion object {

        /**
         * Public so code outside this class can use them, while webLoginPath is only used by
         * webLoginUrl.
         */
        const val webLoginSuccessQueryTokenName = "code"
        const val webLoginSuccessPath = "/v3/rocheid/login/success"
        private const val webLoginPath = "/v3/rocheid/login"
    }
}
