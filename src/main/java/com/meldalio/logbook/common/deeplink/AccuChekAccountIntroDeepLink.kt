/*
 * Defines the two Accu-Chek Account intro deep links and builds each one from a raw URL string.
 * SignIn keeps the raw URL and an optional API key read from its query. ResetPassword treats the
 * path after its prefix as an embedded URL, reads that URL's redirect_uri query parameter, and
 * uses its host as the backend host. Both links report the string they were parsed from as their
 * url.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.asURICatchingSyntaxException
import com.meldalio.logbook.common.deeplink.parsing.parseQueryParameter
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration.AccuChekAccountApiKey
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration.Host
import java.net.URI

sealed class AccuChekAccountIntroDeepLink : DeepLink() {

    data class SignIn(
        val accuChekAccountApiKey: AccuChekAccountApiKey?,
        private val originalUrl: String,
    ) : AccuChekAccountIntroDeepLink() {
        companion object {
            const val PATH_PREFIX = "/accu-chek/signin"
            const val API_KEY_QUERY_PARAM = "apiKey"
        }

        /**
         * Returns the exact string handed to the parser, so tracking or re-dispatch sees the link
         * as it arrived.
         */
        override val url: String = originalUrl
        override val trackingEventName: String = "Accu-Chek Account Intro Sign-in"
    }

    data class ResetPassword(
        val redirectUrl: String,
        val meldaLioBackendHost: Host,
        private val originalUrl: String,
    ) : AccuChekAccountIntroDeepLink() {
        companion object {
            const val PATH_PREFIX = "/rochediabetes/resetpassword"
        }

        override val url: String = originalUrl
        override val trackingEventName: String = "Accu-Chek Account Intro Reset Password"

    }

    companion object {
        const val REDIRECT_URI_QUERY_PARAM = "redirect_uri"
        const val PATH_PREFIX = "/rochediabetes"
    }
}

internal fun AccuChekAccountIntroDeepLink.ResetPassword.Companion.parseFrom(uri: String): AccuChekAccountIntroDeepLink? {
    val parsedUri = uri.asURICatchingSyntaxException()
    // The path comes back decoded, and only a leading "/rochediabetes/resetpassword/" is removed,
    // so "/rochediabetes/resetpassword/X" yields "X"; any other path is kept unchanged.
    val redirectUrl = parsedUri.path.removePrefix("${AccuChekAccountIntroDeepLink.ResetPassword.PATH_PREFIX}/")
    val redirectUri = redirectUrl.asURICatchingSyntaxException().parseRedirectUrlFromQueryOrNull()
    // Null when the embedded URL has no redirect_uri parameter or when that value has no host,
    // such as a relative path.
    val host = redirectUri?.host ?: return null
    return AccuChekAccountIntroDeepLink.ResetPassword(
        redirectUrl = redirectUrl,
        meldaLioBackendHost = Host(host),
        originalUrl = uri,
    )
}

private fun URI.parseRedirectUrlFromQueryOrNull(): URI? {
    val queryParams = this.parseQueryParameter()
    val redirectUri = queryParams[AccuChekAccountIntroDeepLink.REDIRECT_URI_QUERY_PARAM] ?: return null
    // Unlike the other steps this uses the plain constructor, so a malformed redirect_uri value
    // raises URISyntaxException.
    return URI(redirectUri)
}

internal fun AccuChekAccountIntroDeepLink.SignIn.Companion.parseFrom(uri: String): AccuChekAccountIntroDeepLink {
    // A missing apiKey parameter gives a SignIn with a null key rather than failing.
    val queryParams = URI(uri).parseQueryParameter()
    val accuChekAccountApiKey = queryParams[AccuChekAccountIntroDeepLink.SignIn.API_KEY_QUERY_PARAM]?.let { AccuChekAccountApiKey(it) }

    return AccuChekAccountIntroDeepLink.SignIn(
        accuChekAccountApiKey = accuChekAccountApiKey,
        originalUrl = uri,
    )
}
