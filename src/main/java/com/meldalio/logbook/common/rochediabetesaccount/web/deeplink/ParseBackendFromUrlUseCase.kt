package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink

import android.net.Uri
import com.meldalio.logbook.common.network.factory.Backend
import javax.inject.Inject

class ParseBackendFromUrlUseCase @Inject constructor() {
    operator fun invoke(url: String): Backend {
        val host = Uri.parse(url).host
        // The host must equal a backend's host name exactly; a URL whose host matches no backend
        // throws IllegalArgumentException.
        return Backend.values().firstOrNull { it.meldaLioConfiguration.hostName == host }
            ?: throw IllegalArgumentException("The url does not contain a host from our backends")
    }
}
