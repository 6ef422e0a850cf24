package com.meldalio.logbook.feature.launch.probing

import com.meldalio.logbook.common.network.factory.Backend

/**
 * Result of the [ProbeBackendsUseCase].
 */
sealed interface ProbeBackendResult {

    /**
     * The [probing backends][getProbingBackends] did not return any [recommendedBackend][Backend].
     */
    object NotFound : ProbeBackendResult

    /**
     * There was an error calling the probing endpoints.
     */
    data class Failure(val error: Throwable) : ProbeBackendResult

    /**
     * We received a [Backend] that is recommended for the signup of the user.
     *
     * @param alpha2CountryAccordingToGeoIp The ISO 3166-1 alpha2 country code according to GeoIP.
     * @param isRocheDiabetesRegistrationEnabled Whether the Roche Diabetes registration is enabled for the user.
     * @param isRocheDiabetesLoginEnabled Whether the Roche Diabetes login is enabled for the user.
     */
    data class Found(
        val recommendedBackend: Backend,
        val alpha2CountryAccordingToGeoIp: String,
        val isRocheDiabetesRegistrationEnabled: Boolean,
        val isRocheDiabetesLoginEnabled: Boolean
    ) : ProbeBackendResult
}
