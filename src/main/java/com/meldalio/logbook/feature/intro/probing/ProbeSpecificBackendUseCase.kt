/*
 * Probes one given backend and accepts it whatever the response's recommended flag says, returning
 * Found with the response's country, enabled features and white-label redirect URL. Clinical-trial
 * builds add the ClinicalTrial origin to the probe URL, and any error other than cancellation
 * becomes Failure.
 */
package com.meldalio.logbook.feature.intro.probing

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.enabledfeature.api.typed
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthenticationOrigin
import kotlin.coroutines.cancellation.CancellationException

class ProbeSpecificBackendUseCase(
    private val probingHttpService: ProbingHttpService,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) {
    suspend operator fun invoke(backend: Backend): ProbeBackendResult {
        return try {
            // Non-trial builds pass a null origin to generateProbingUrl.
            val authenticationOrigin = if (isClinicalTrialBuild()) AuthenticationOrigin.ClinicalTrial else null
            val probingUrl = ProbingHttpService.generateProbingUrl(
                backend = backend,
                origin = authenticationOrigin,
            )
            val response = probingHttpService.probeBackend(probingUrl)
            ProbeBackendResult.Found(
                recommendedBackend = backend,
                alpha2CountryAccordingToGeoIp = response.country,
                enabledFeatures = response.enabledFeatures.typed(),
                whitelabelRedirectUrl = response.whiteLabelRedirectUri,
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps the coroutine cancellable, since the catch-all below would
            // otherwise report cancellation as Failure.
            throw e
        } catch (e: Throwable) {
            ProbeBackendResult.Failure(e)
        }
    }
}
