/*
 * Chooses the backend to use by probing the candidates for the current build type in order,
 * returning the first that recommends itself with its country and registration/login flags.
 * Otherwise it returns NotFound, or Failure on any exception.
 */
package com.meldalio.logbook.feature.launch.probing

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.serverprobe.getProbingBackends
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform

class ProbeBackendUseCase @Inject constructor(
    private val buildConfig: AppBuildConfig,
    private val dispatcherProvider: DispatcherProvider,
    private val backendProbingHttpService: BackendProbingHttpService,
) {
    /**
     * The probes are network calls, so the whole search runs on the IO dispatcher.
     */
    suspend operator fun invoke(): ProbeBackendResult = withContext(dispatcherProvider.io) {
        runCatching {
            val probingBackend = buildConfig.buildType.getProbingBackends()
            // Probe the backends one after another and stop at the first one that recommends itself
            probingBackend.asFlow().transform { backend ->
                val probingUrl = BackendProbingHttpService.generateProbingUrl(backend)

                val result = backendProbingHttpService.probeBackend(probingUrl)

                // The backend is paired with its result because the result alone does not say
                // which backend answered.
                emit(result to backend)
            }.firstOrNull { (result, _) -> result.recommendedBackend }
                ?.let { (result, backend) ->
                    ProbeBackendResult.Found(
                        backend = backend,
                        country = result.country,
                        registrationEnabled = result.enabledFeatures.contains("F_ROCHE_DIABETES_ACCOUNT_REGISTRATION"),
                        loginEnabled = result.enabledFeatures.contains("F_ROCHE_DIABETES_ACCOUNT_LOGIN"),
                    )
                }
                ?: ProbeBackendResult.NotFound
        }.getOrElse {
            // An exception from any single probe ends the whole search here rather than moving on
            // to the next backend.
            ProbeBackendResult.Failure(it)
        }
    }
}
