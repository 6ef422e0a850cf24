/*
 * Decides whether an email belongs to an existing account by posting it to each available
 * backend's probe URL in list order. A successful reply from any backend ends the loop with
 * ExistingUser for that backend. A 404 reply has its error body decoded and stored per backend.
 * Any other status, a thrown error, or an unreadable 404 body ends with Failure. Once every
 * backend has answered 404, the first stored entry flagged as recommended becomes the NewUser
 * backend, and its feature names set the email-verification and signup flags.
 */
package com.meldalio.logbook.feature.intro.probing

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthenticationOrigin
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.HttpException

class ProbeUserUseCase(
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
    private val probingHttpService: ProbingHttpService,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) {

    /**
     * Lets the probe reply carry fields that ProbeUserResponse does not declare without making
     * decoding fail.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    sealed interface Result {
        data class Failure(val error: Throwable) : Result

        data class ExistingUser(val backend: Backend) : Result

        /**
         * The defaults apply only when this is built directly; newUserProbeResult always sets both
         * flags from the backend's feature list.
         */
        data class NewUser(
            val recommendedBackend: Backend,
            val isEmailVerificationEnabled: Boolean = false,
            val isMeldaLioSignupAvailable: Boolean = true,
        ) : Result
    }

    /**
     * Probes all available backends for an existing user
     * with the given [email]. If probing encounters an exception or an
     * unexpected response, exits with [Result.Failure]. If a user exists
     * on any backend, exits with [Result.ExistingUser]. Otherwise exits
     * with [Result.NewUser] for the first recommended backend.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(email: String): Result {
        // An error while fetching the backend list returns Failure before any probe is sent.
        val availableBackends = getAvailableBackendList().getOrElse {
            return Result.Failure(it)
        }

        // mutableMapOf keeps insertion order, so the recommendation search below follows backend
        // list order.
        val userNotFoundResponses = mutableMapOf<Backend, ProbeUserResponse>()

        availableBackends.forEach { backend ->
            val response = try {
                // The clinical-trial check runs once per backend; outside such builds the origin
                // is null and the URL carries no origin query.
                val origin = if (isClinicalTrialBuild()) {
                    AuthenticationOrigin.ClinicalTrial
                } else {
                    null
                }
                val endpointUrl = ProbingHttpService.generateProbingUrl(backend, origin)

                probingHttpService.probeUser(
                    endpointUrl = endpointUrl,
                    request = ProbeUserRequest(emailAddress = email),
                )
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so coroutine cancellation propagates instead of being
                // turned into a Failure result.
                if (throwable is CancellationException) throw throwable
                if (throwable is NoConnectivityException) {
                    // connectivity problems are not logged as non-fatal crashes
                } else {
                    Log.logNonFatalCrash(throwable)
                }
                // One failing backend aborts the whole probe, and later backends are not tried.
                return Result.Failure(throwable)
            }
            // A Response return type hands back every status instead of throwing, so the status is
            // checked here; success on a later backend still wins after earlier ones answered 404.
            if (response.raw().isSuccessful) return Result.ExistingUser(backend)
            // A missing error body or a body that cannot be decoded both give Failure with an
            // HttpException built from this response.
            if (response.raw().code == 404) {
                userNotFoundResponses[backend] = parse(
                    response.errorBody() ?: return Result.Failure(
                        HttpException(response),
                    ),
                ) ?: return Result.Failure(HttpException(response))
            } else {
                return Result.Failure(HttpException(response))
            }
        }

        // If no backend recommends, or the backend list was empty, this returns Failure
        // carrying the IllegalStateException.
        val recommendedBackend = runCatching { userNotFoundResponses.getFirstRecommendedBackend() }
            .getOrElse { return Result.Failure(it) }
        // This is never null, because the key was taken from this same map.
        val backendResponse = requireNotNull(userNotFoundResponses[recommendedBackend])

        return newUserProbeResult(
            backend = recommendedBackend,
            probeResponseBody = backendResponse,
        )
    }

    /**
     * Example: with entries A not recommended, B recommended and C recommended, B is chosen; with
     * none flagged it throws IllegalStateException.
     */
    private fun Map<Backend, ProbeUserResponse>.getFirstRecommendedBackend() = asSequence().filter { it.value.recommendedForNewUser }.map { it.key }
        .firstOrNull() ?: error("No backend recommendation found.")

    /**
     * A flag is true only when the exact serialized feature name appears in enabledFeatures; an
     * empty list makes both false.
     */
    private fun newUserProbeResult(backend: Backend, probeResponseBody: ProbeUserResponse): Result.NewUser {
        return Result.NewUser(
            recommendedBackend = backend,
            isEmailVerificationEnabled = probeResponseBody.enabledFeatures.contains(
                EnabledFeature.MELDALIO_ACCOUNT_EMAIL_VERIFICATION.serialized,
            ),
            isMeldaLioSignupAvailable = probeResponseBody.enabledFeatures.contains(
                EnabledFeature.MELDALIO_ACCOUNT_REGISTRATION.serialized,
            ),
        )
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parse(body: ResponseBody): ProbeUserResponse? {
        return try {
            // OkHttp response bodies are one-shot, so the body is read into a string once and then
            // decoded from it.
            val bodyString = body.string()
            // An empty body throws here and is caught below, so the caller returns Failure.
            check(bodyString.isNotEmpty()) { "Response body cannot be empty" }
            json.decodeFromString<ProbeUserResponse>(bodyString)
        } catch (throwable: Throwable) {
            Log.logNonFatalCrash(throwable)
            // Returning null instead of throwing lets the caller map every parse problem to the
            // same HttpException Failure.
            null
        }
    }
}
