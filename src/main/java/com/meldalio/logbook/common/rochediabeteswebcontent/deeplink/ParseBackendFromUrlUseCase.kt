/*
 * Maps a URL to one of the available backends by comparing the URL's host with each backend's
 * configured host.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import android.net.Uri
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase
import javax.inject.Inject

class ParseBackendFromUrlUseCase @Inject constructor(
    private val getAvailableBackendList: GetAvailableBackendListUseCase,
) {

    suspend operator fun invoke(url: String): Backend {
        val hostName = Uri.parse(url).host
        // The first backend whose host string equals exactly wins; a failed backend-list result is
        // rethrown by getOrThrow, and no match throws.
        return getAvailableBackendList().getOrThrow().firstOrNull { it.meldaLioConfiguration.host.value == hostName }
            ?: throw IllegalArgumentException("The url does not contain a host from our backends")
    }
}
