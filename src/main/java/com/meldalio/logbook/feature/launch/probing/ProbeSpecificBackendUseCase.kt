package com.meldalio.logbook.feature.launch.probing

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.network.factory.Backend
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

/**
 * This use case probes a specific backend ([Backend]). We use this to get the country and
 * enabled features. Probing a backend makes a GET request to the probing endpoint and returns
 * a parsed body with the [ProbeBackendResult]. If the probing was not successful with the given [Backend]
 * a [ProbeBackendResult.Failure] is returned.
 */
class ProbeSpecificBackendUseCase @Inject internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    internal val backendProbingHttpService: BackendProbingHttpService,
) {

    suspend operator fun invoke(
        backend: Backend,
    ): ProbeBackendResult = withContext(dispatcherProvider.io) {
        // Unlike ProbeBackendsUseCase, recommendedBackend is not checked here, so any successful
        // response yields Found for the given backend.
        return@withContext runCatching<ProbeBackendResult> {
            // Building the URL inside runCatching means an exception here also becomes Failure.
            val probingUrl = BackendProbingHttpService.generateProbingUrl(backend)
            val response = backendProbingHttpService.probeBackend(url = probingUrl)
            // Each flag is true only when the exact serialized feature name is in the list.
            ProbeBackendResult.Found(
                recommendedBackend = backend,
                alpha2CountryAccordingToGeoIp = response.country,
                isRocheDiabetesRegistrationEnabled = response.enabledFeatures
                    .contains(EnabledFeature.ACCU_CHEK_ACCOUNT_REGISTRATION.serialized),
                isRocheDiabetesLoginEnabled = response.enabledFeatures
                    .contains(EnabledFeature.ACCU_CHEK_ACCOUNT_LOGIN.serialized)
            )
        }.fold(
            onSuccess = { it },
            onFailure = { if (it is CancellationException) throw it else ProbeBackendResult.Failure(it) },
        )
    }
}
