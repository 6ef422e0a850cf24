/*
 * Maps a URL from the connection web flow to a ConnectionResult by matching it against the
 * selected backend's connected-services setup path followed by success, failure or cancelled.
 */
package com.meldalio.logbook.common.connectedservice

import com.meldalio.logbook.common.network.factory.BackendStore
import java.util.regex.Pattern
import javax.inject.Inject

class ConvertUrlToConnectionResultUseCase @Inject constructor(
    val backendStore: BackendStore
) {

    internal val urlRegexBase = "${backendStore.selectedBackend.meldaLioConfiguration.getBaseUrl()}/v2/connectedservices/setup"

    /**
     * Pattern.matches needs the whole URL to match, so added query strings or a trailing slash
     * give null.
     */
    operator fun invoke(url: String) : ConnectionResult? {
        return when {
            Pattern.matches("$urlRegexBase/success", url) -> ConnectionResult.SUCCESS
            Pattern.matches("$urlRegexBase/failure", url) -> ConnectionResult.FAILURE
            Pattern.matches("$urlRegexBase/cancelled", url) -> ConnectionResult.CANCELLED
            else -> null
        }
    }
}
