/*
 * Maps a URL seen during connected-service setup to a ConnectionResult by matching it against the
 * selected backend's success, failure and cancelled paths.
 */
package com.meldalio.logbook.common.connectedservice.authenticator

import com.meldalio.logbook.common.network.factory.BackendConfiguration
import com.meldalio.logbook.common.network.factory.BackendStore
import java.util.regex.Pattern
import javax.inject.Inject

class ConvertUrlToConnectionResultUseCase @Inject constructor(
    val backendStore: BackendStore,
) {
    /**
     * Computed once when the use case is built, from the backend selected at that moment.
     */
    internal val urlRegexBase = "${(backendStore.selectedBackend.meldaLioConfiguration as BackendConfiguration).getBaseUrl()}/v2/connectedservices/setup"

    /**
     * Only whole-URL matches count: base plus "/success?x=1" returns null, as does any unrelated
     * URL.
     */
    operator fun invoke(url: String): ConnectionResult? {
        return when {
            Pattern.matches("$urlRegexBase/success", url) -> ConnectionResult.SUCCESS
            Pattern.matches("$urlRegexBase/failure", url) -> ConnectionResult.FAILURE
            Pattern.matches("$urlRegexBase/cancelled", url) -> ConnectionResult.CANCELLED
            else -> null
        }
    }
}
