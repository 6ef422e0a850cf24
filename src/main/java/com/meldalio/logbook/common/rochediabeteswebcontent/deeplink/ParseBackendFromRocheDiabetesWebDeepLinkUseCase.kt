package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import android.net.Uri
import com.meldalio.logbook.common.network.factory.Backend
import javax.inject.Inject

class ParseBackendFromRocheDiabetesWebDeepLinkUseCase @Inject constructor() {

    companion object {
        const val REDIRECT_URI_QUERY_PARAM = "redirect_uri"
    }

    operator fun invoke(deepLink: String): Backend {
        // The backend is picked from the host of the redirect_uri parameter, not from the deep
        // link's own host.
        val host = Uri.parse(deepLink)
            .getQueryParameter(REDIRECT_URI_QUERY_PARAM)
            .let { Uri.parse(it) }
            ?.host

        // Throws IllegalArgumentException when that host matches no Backend's configured host
        // name.
        return requireNotNull(Backend.values().firstOrNull { it.meldaLioConfiguration.hostName == host }) {
            "The redirect url does not contain a backend host, but it must."
        }
    }
}
