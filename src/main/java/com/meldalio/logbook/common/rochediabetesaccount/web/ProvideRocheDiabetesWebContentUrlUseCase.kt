/*
 * Turns a RocheDiabetesWebContent choice into the URL a web view should load, wrapped in Result.
 * Login and SignUp URLs are assembled locally from the selected backend's base URL and the
 * language resource. EmailVerification and ResetPassword already carry their URL. ChangePassword
 * is the only case that needs the network: it asks the backend for a redirect and uses the
 * redirect target. It also requires an authenticated AccuChekAccount session.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.redirectUrlHeader
import com.meldalio.logbook.common.rochediabetesaccount.R
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ProvideRocheDiabetesWebContentUrlUseCase @Inject constructor(
    private val backendStore: BackendStore,
    private val dispatcherProvider: DispatcherProvider,
    private val rocheDiabetesChangePasswordHttpService: RocheDiabetesChangePasswordHttpService,
    private val resourceProvider: ResourceProvider,
    private val userSessionProvider: UserSessionProvider,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) {

    /**
     * Runs on the IO dispatcher because it makes a blocking-style HTTP round trip.
     */
    private suspend fun determineChangePasswordUrl(): Result<String> = withContext(dispatcherProvider.io) {
        // These checks sit outside the try, so a missing session or another login type throws
        // IllegalStateException to the caller rather than returning Result.Failure.
        val authenticated = userSessionProvider.userSession.value as? UserSession.Authenticated
            ?: error("Need to be authenticated to change password.")
        if (authenticated.authentication !is UserAuthentication.AccuChekAccount) {
            error("Need to be a RocheDiabetes user to change password for RocheDiabetes Account.")
        }
        // From here on, any thrown error, including an HTTP failure or a missing redirect header,
        // becomes Result.Failure instead of propagating.
        return@withContext try {
            val apiManagerConfiguration = backendStore.selectedBackend.accuChekAccountConfiguration
            val url = "${apiManagerConfiguration.getBaseUrl()}/v3/rochediabetes/change-password"
            // The header set depends on whether this is a clinical trial build, so the same
            // endpoint is called with different headers per build.
            val headers = apiManagerConfiguration.getHeader(isClinicalTrialBuild())
            val response = rocheDiabetesChangePasswordHttpService.get(url, headers)
            // The endpoint answers with a redirect whose target is the change password page
            val location = response.redirectUrlHeader() ?: error("we need a redirect header on this endpoint.")
            // The language is appended with a leading &, so it joins a query string already on the
            // redirect target; e.g. ...?id=1 becomes ...?id=1&lang=en.
            Result.Success(location + "&lang=${getLanguageIso()}")
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    private fun getLanguageIso(): String {
        return resourceProvider.getString(R.string.languageISO)
    }

    /**
     * The when is exhaustive over the sealed class, so adding a new web content type forces a new
     * branch here.
     */
    suspend operator fun invoke(webContent: RocheDiabetesWebContent): Result<String> {
        return when (webContent) {
            is RocheDiabetesWebContent.Login -> {
                // Login and SignUp use the meldaLio configuration, while change password goes
                // through the API manager configuration.
                val backendConfiguration = backendStore.selectedBackend.meldaLioConfiguration
                Result.Success("${backendConfiguration.getBaseUrl()}/v3/rochediabetes/authorize?lang=${getLanguageIso()}")
            }
            is RocheDiabetesWebContent.SignUp -> {
                val backendConfiguration = backendStore.selectedBackend.meldaLioConfiguration
                // The country code is passed through unchecked into the register query, e.g.
                // country=DE.
                val countryCode = webContent.countryAlpha2Code
                Result.Success(
                    "${backendConfiguration.getBaseUrl()}/v3/rochediabetes/register?lang=${getLanguageIso()}&country=$countryCode"
                )
            }
            is RocheDiabetesWebContent.EmailVerification -> {
                // Verification and reset links arrive as complete URLs and are returned without
                // adding language or base URL.
                Result.Success(webContent.url)
            }
            is RocheDiabetesWebContent.ResetPassword -> {
                Result.Success(webContent.url)
            }
            is RocheDiabetesWebContent.ChangePassword -> {
                // Returns early with that Result, which can be Failure or can throw as described
                // there.
                return determineChangePasswordUrl()
            }
        }
    }
}
