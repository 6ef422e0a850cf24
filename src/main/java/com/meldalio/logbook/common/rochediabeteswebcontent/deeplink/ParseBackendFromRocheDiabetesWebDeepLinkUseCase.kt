/*
 * Works out which known backend a deep link points to. It reads the redirect_uri query parameter,
 * parses that value as a URI and takes its host. It then returns the first available backend whose
 * configured host equals that host.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import android.net.Uri
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase
import javax.inject.Inject

class ParseBackendFromRocheDiabetesWebDeepLinkUseCase @Inject constructor(
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
) {

    companion object {
        const val REDIRECT_URI_QUERY_PARAM = "redirect_uri"
    }

    suspend operator fun invoke(deepLink: String): Backend {
        val host = Uri.parse(deepLink)
            .getQueryParameter(REDIRECT_URI_QUERY_PARAM)
            ?.let { Uri.parse(it) }
            ?.host

        // For example, redirect_uri=https%3A%2F%2Fapi.example.com%2Fcb gives the host
        // api.example.com. If the backend list fails to load, getOrThrow throws. If no backend
        // matches, which includes a null host from a missing parameter, requireNotNull throws
        // IllegalArgumentException.
        return requireNotNull(getAvailableBackendList().getOrThrow().firstOrNull { it.meldaLioConfiguration.host.value == host }) {
            "The redirect url does not contain a backend host, but it must."
        }
    }
}
