/*
 * Resolves a deep-link URL to an available backend by comparing the URL's host with each backend's
 * configured host, throwing IllegalArgumentException when none matches.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink

import android.net.Uri
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase
import javax.inject.Inject

class ParseBackendFromUrlUseCase @Inject constructor(
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
) {
    suspend operator fun invoke(url: String): Backend {
        val host = Uri.parse(url).host
        // The first match wins, so backends that share a host resolve to the earliest one in the
        // list.
        return getAvailableBackendList().getOrThrow().firstOrNull { it.meldaLioConfiguration.host.value == host }
            ?: throw IllegalArgumentException("The url does not contain a host from our backends")
    }
}
