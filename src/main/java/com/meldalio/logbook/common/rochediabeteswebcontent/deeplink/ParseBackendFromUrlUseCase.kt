package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import android.net.Uri
import com.meldalio.logbook.common.network.factory.Backend
import javax.inject.Inject

class ParseBackendFromUrlUseCase @Inject constructor() {

    operator fun invoke(url: String): Backend {
        val hostName = Uri.parse(url).host
        return Backend.values().firstOrNull { it.meldaLioConfiguration.hostName == hostName }
            ?: throw IllegalArgumentException("The url does not contain a host from our backends")
    }
}
