/*
 * Finds a recommended backend by probing each available backend over HTTP, in list order, and
 * stopping at the first response flagged as recommended. A Found result carries that backend plus
 * the country, enabled features and white-label redirect URL from its response. If loading the
 * list fails, the result is Failure and no probe runs.
 */
package com.meldalio.logbook.feature.intro.probing

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.enabledfeature.api.typed
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthenticationOrigin
import kotlin.coroutines.cancellation.CancellationException

class ProbeBackendsUseCase(
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
    private val probingHttpService: ProbingHttpService,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) {
    suspend operator fun invoke(): ProbeBackendResult {
        val availableBackends = getAvailableBackendList().getOrElse { e ->
            return ProbeBackendResult.Failure(e)
        }

        // Probe the backends in order and stop at the first one that recommends itself.
        var result: ProbeBackendResult = ProbeBackendResult.NotFound
        // result keeps only the latest probe's outcome. With backends A (throws) then B (not
        // recommended), the method returns NotFound; if B throws instead, it returns Failure.
        availableBackends.forEach { backend ->
            result = probe(backend)
            if (result is ProbeBackendResult.Found) return result
        }
        // An empty backend list skips the loop and yields NotFound.
        return result
    }

    private suspend fun probe(backend: Backend): ProbeBackendResult {
        // Clinical-trial builds tag the probe URL with the ClinicalTrial origin, while other
        // builds pass null.
        val authenticationOrigin = if (isClinicalTrialBuild()) AuthenticationOrigin.ClinicalTrial else null
        val probingUrl = ProbingHttpService.generateProbingUrl(
            backend = backend,
            origin = authenticationOrigin,
        )
        val response = try {
            probingHttpService.probeBackend(probingUrl)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of becoming a Failure and
            // letting the loop probe the next backend.
            throw e
        } catch (e: Throwable) {
            return ProbeBackendResult.Failure(e)
        }

        return if (response.recommendedBackend) {
            ProbeBackendResult.Found(
                recommendedBackend = backend,
                alpha2CountryAccordingToGeoIp = response.country,
                enabledFeatures = response.enabledFeatures.typed(),
                whitelabelRedirectUrl = response.whiteLabelRedirectUri,
            )
        } else {
            ProbeBackendResult.NotFound
        }
    }
}
