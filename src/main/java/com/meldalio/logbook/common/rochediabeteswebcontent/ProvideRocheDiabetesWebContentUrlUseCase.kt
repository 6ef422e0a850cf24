/*
 * Builds the web address to open for each kind of Roche diabetes web content. The language code is
 * inserted into every built URL, and sign-up also appends the content's country code. LearnMore
 * uses a fixed host, while the other built URLs take the base URL from the selected backend's
 * configuration.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent

import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

/**
 * Holds no state of its own beyond its two injected dependencies, so each invoke result depends
 * only on the argument and what they return at that moment.
 */
class ProvideRocheDiabetesWebContentUrlUseCase @Inject constructor(
    private val backendStore: BackendStore,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Resolved from resources on each access, so a locale change affects the next call. For
     * example, with "de", Login gives the base URL plus /v3/rochediabetes/authorize?lang=de.
     */
    private val languageIso: String
        get() = resourceProvider.getString(R.string.languageISO)

    /**
     * Login and ForceLogin share the authorize URL. EmailVerification and ResetPassword return
     * their own URL unchanged. ChangePassword uses the API manager base URL, not the meldaLio one.
     * The backend is read per call.
     */
    operator fun invoke(webContent: RocheDiabetesWebContent): String =
        when (webContent) {
            is RocheDiabetesWebContent.LearnMore ->
                "https://www.diabetes-app.example/$languageIso/appandpartnerdiabetes/"
            is RocheDiabetesWebContent.Login, is RocheDiabetesWebContent.ForceLogin ->
                "${backendStore.selectedBackend.meldaLioConfiguration.getBaseUrl()}/v3/rochediabetes/authorize?lang=$languageIso"
            is RocheDiabetesWebContent.SignUp ->
                "${backendStore.selectedBackend.meldaLioConfiguration.getBaseUrl()}/v3/rochediabetes/register?lang=$languageIso&country=${webContent.countryAlpha2Code}"
            is RocheDiabetesWebContent.EmailVerification ->
                webContent.url
            is RocheDiabetesWebContent.ChangePassword ->
                "${backendStore.selectedBackend.accuChekAccountConfiguration.getBaseUrl()}/v3/rochediabetes/change-password?lang=$languageIso"
            is RocheDiabetesWebContent.ResetPassword ->
                webContent.url
        }
}
