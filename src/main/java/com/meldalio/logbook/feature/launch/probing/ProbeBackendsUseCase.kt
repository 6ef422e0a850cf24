package com.meldalio.logbook.feature.launch.probing

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.serverprobe.getProbingBackends
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

/**
 * This use case probes the different backends ([Backend]) to find the backend that is recommended for the signup of the user.
 *
 * It does so using [the probing backends][getProbingBackends]. If it gets a [ProbeResponseBody.recommendedBackend], it maps the [ProbeResponseBody] to a
 * [ProbeBackendResult.Found]. If not it continues with the next [probing backend][getProbingBackends]. If none of the calls to the [probing backends][getProbingBackends] was successful with
 * [ProbeBackendResult.Found], the result of the last probe (or [ProbeBackendResult.NotFound] if there was none) is returned.
 */
class ProbeBackendsUseCase @Inject internal constructor(
    private val backendProbingHttpService: BackendProbingHttpService,
    private val buildConfig: AppBuildConfig,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Backends are probed one after another, in the order getProbingBackends returns them, and the
     * first Found stops the loop.
     */
    suspend operator fun invoke(): ProbeBackendResult = withContext(dispatcherProvider.io) {
        // Stays NotFound when there are no probing backends, so an empty list never yields
        // Failure.
        var result: ProbeBackendResult = ProbeBackendResult.NotFound
        for (backend in buildConfig.buildType.getProbingBackends()) {
            // Each probe overwrites the previous result, so an earlier Failure is replaced by
            // whatever a later backend returns.
            result = probe(backend)
            if (result is ProbeBackendResult.Found) {
                break
            }
        }
        return@withContext result
    }

    private suspend fun probe(
        backend: Backend,
    ): ProbeBackendResult {
        val probingUrl = BackendProbingHttpService.generateProbingUrl(backend)
        // Any Throwable from the request or from parsing the body, but a cancellation, becomes
        // Failure, and the loop moves on to the next backend.
        return runCatching {
            backendProbingHttpService.probeBackend(url = probingUrl)
        }.fold(
            onSuccess = { response ->
                if (response.recommendedBackend) {
                    // The response only says whether this backend is recommended, so Found carries
                    // the probed backend itself.
                    ProbeBackendResult.Found(
                        recommendedBackend = backend,
                        alpha2CountryAccordingToGeoIp = response.country,
                        isRocheDiabetesRegistrationEnabled = response.enabledFeatures
                            .contains(EnabledFeature.ROCHE_ACCOUNT_REGISTRATION.serialized),
                        isRocheDiabetesLoginEnabled = response.enabledFeatures
                            .contains(EnabledFeature.ROCHE_ACCOUNT_LOGIN.serialized)
                    )
                } else {
                    ProbeBackendResult.NotFound
                }
            },
            onFailure = {
                if (it is CancellationException) throw it
                ProbeBackendResult.Failure(it)
            },
        )
    }
}
