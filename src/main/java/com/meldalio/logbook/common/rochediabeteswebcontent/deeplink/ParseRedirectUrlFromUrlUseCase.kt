/*
 * Reads the redirect_uri query parameter from a URL and throws IllegalArgumentException when it is
 * absent.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import android.net.Uri
import javax.inject.Inject

class ParseRedirectUrlFromUrlUseCase @Inject constructor() {

    operator fun invoke(url: String): String {
        // getQueryParameter returns the decoded value, so a nested, percent-encoded URL comes back
        // ready for host parsing.
        return Uri.parse(url)
            .getQueryParameter(REDIRECT_URI_QUERY_PARAM)
            ?: throw IllegalArgumentException("The url does not contain redirect url.")
    }

    companion object {
        internal const val REDIRECT_URI_QUERY_PARAM = "redirect_uri"
    }
}
