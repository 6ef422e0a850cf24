/*
 * Reads the redirect_uri query parameter of a URL, as decoded by Android's Uri, and throws
 * IllegalArgumentException when the parameter is absent.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink

import android.net.Uri
import javax.inject.Inject

class ParseRedirectUrlFromUrlUseCase @Inject constructor() {

    companion object {
        const val REDIRECT_URI_QUERY_PARAM = "redirect_uri"
    }

    operator fun invoke(url: String): String =
        Uri.parse(url)
            .getQueryParameter("redirect_uri")
            ?: throw IllegalArgumentException("The url does not contain redirect url.")
}
