/*
 * Asks the backends for this build type, in order, whether an email belongs to an existing user,
 * and runs on the IO dispatcher. The first successful answer wins, while a thrown error, an
 * unexpected status or an unreadable 404 body ends the probe as ProbeFailed. Each 404 body is
 * parsed and kept per backend. When no backend knows the user, the first recommended backend is
 * picked, or else the fallback one, and its body decides which account features are enabled.
 */
package com.meldalio.logbook.common.serverprobe

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

internal class ServerProbeService @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val serverProbeHttpService: ServerProbeHttpService,
    private val fallbackBackendProvider: FallbackBackendProvider,
    private val clientInfo: ClientInfo,
    private val buildConfig: AppBuildConfig
) {

    suspend fun probeUser(email: String): ServerProbeResult = withContext(dispatcherProvider.io) {
        // The map keeps insertion order, so later filtering keeps the order in which backends were
        // probed.
        val bodies = mutableMapOf<Backend, ProbeResponseBody>()
        for (backend in buildConfig.buildType.getProbingBackends()) {
            val response = try {
                val url = ServerProbeHttpService.generateProbingUrl(backend)
                serverProbeHttpService.probeUser(
                    url = url,
                    body = ProbeRequestBody(email),
                    appPlatformEnum = clientInfo.appPlatform,
                    appPackageName = clientInfo.appPackageName,
                    appVersionName = clientInfo.appVersion,
                    appVersionCode = clientInfo.fullVersionName,
                    deviceId = clientInfo.deviceIdentifier
                )
            } catch (throwable: Throwable) {
                Log.logNonFatalCrash(throwable)
                // One failing backend ends the whole probe instead of moving on to the next
                // backend.
                return@withContext ServerProbeResult.ProbeFailed
            }

            if (response.isSuccessful) {
                return@withContext ServerProbeResult.ExistingUser(backend)
            } else if (response.code() == 404) {
                // An unknown user yields a 404 whose body describes the backend's new-user setup
                val body = response.errorBody() ?: return@withContext ServerProbeResult.ProbeFailed
                // Only a 404 body that parses lets the loop go on to the next backend.
                bodies[backend] = parse(body) ?: return@withContext ServerProbeResult.ProbeFailed
            } else {
                return@withContext ServerProbeResult.ProbeFailed
            }
        }

        // For example, if backend A answers 404 with recommendedForNewUser false and B answers
        // with true, B is chosen.
        val firstRecommended = getFirstRecommendedBackendOrNull(bodies)
        if (firstRecommended != null) {
            val body = requireNotNull(bodies[firstRecommended])
            newUserProbeResult(firstRecommended, body)
        } else {
            val fallbackBackend = fallbackBackendProvider.getFallbackBackend()
            // Throws if the fallback backend was not among those probed, since no body was stored
            // for it.
            val body = requireNotNull(bodies[fallbackBackend])
            newUserProbeResult(fallbackBackend, body)
        }
    }

    /**
     * Features are matched by their serialized name in the server's enabledFeatures list.
     */
    private fun newUserProbeResult(backend: Backend, probeResponseBody: ProbeResponseBody) = ServerProbeResult.NewUser(
        backend = backend,
        isEmailVerificationEnabled = probeResponseBody.enabledFeatures.contains(EnabledFeature.MELDALIO_ACCOUNT_EMAIL_VERIFICATION.serialized),
        isNewAccountCreationEnabled = probeResponseBody.enabledFeatures.contains(EnabledFeature.MELDALIO_ACCOUNT_REGISTRATION.serialized),
    )

    @Suppress("TooGenericExceptionCaught")
    private fun parse(body: ResponseBody): ProbeResponseBody? {
        return try {
            // An empty body throws here and is caught below, so probeUser produces ProbeFailed.
            val bodyString = body.string().also { check(!it.isEmpty()) { "Response body cannot be empty" } }
            // Unknown JSON fields are ignored, so extra server properties don't make parsing fail.
            val mapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            mapper.readValue<ProbeResponseBody>(bodyString)
        } catch (throwable: Throwable) {
            Log.logNonFatalCrash(throwable, throwable.message.toString())
            null
        }
    }

    private fun getFirstRecommendedBackendOrNull(map: Map<Backend, ProbeResponseBody>): Backend? {
        // Returns null when no stored body is recommended, including when the map is empty.
        return map.filter { it.value.recommendedForNewUser }.keys.firstOrNull()
    }
}
