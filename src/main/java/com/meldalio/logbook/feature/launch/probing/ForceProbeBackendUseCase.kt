/*
 * Probes one explicitly chosen backend on the IO dispatcher and maps the answer to a
 * ProbeBackendResult. The result is either Found, carrying the region, the reported country and
 * whether each account feature name appears among the enabled features, or Failure wrapping the
 * error.
 */
package com.meldalio.logbook.feature.launch.probing

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.network.factory.Backend
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ForceProbeBackendUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val backendProbingHttpService: BackendProbingHttpService,
) {

    suspend operator fun invoke(forceBackend: Backend): ProbeBackendResult = withContext(dispatcherProvider.io) {
        try {
            val consistentFeaturesUrl = BackendProbingHttpService.generateProbingUrl(forceBackend)
            val probingResult = backendProbingHttpService.probeBackend(consistentFeaturesUrl)
            ProbeBackendResult.Found(
                region = forceBackend,
                country = probingResult.country,
                isRocheAccountRegistrationSupported =
                    FEATURE_ROCHE_ACCOUNT_REGISTRATION in probingResult.enabledFeatures,
                isRocheAccountLoginSupported =
                    FEATURE_ROCHE_ACCOUNT_LOGIN in probingResult.enabledFeatures,
            )
        } catch (expected: Throwable) {
            // Any Throwable from URL generation or the probe becomes a Failure, so callers receive
            // a result value instead of an exception.
            ProbeBackendResult.Failure(expected)
        }
    }
}
