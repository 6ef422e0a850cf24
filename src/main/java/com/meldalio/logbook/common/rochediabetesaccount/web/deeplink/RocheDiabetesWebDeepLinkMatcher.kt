/*
 * Sorts a URL into an email-verification, sign-in or reset-password deep link by the prefix its
 * path starts with, and returns null when no prefix matches. The prefixes are checked in that
 * order, so the first match wins. The rest of the path after the prefix is kept as an encoded URL.
 * Sign-in parses the backend from that URL directly, while the other two parse it from the URL's
 * redirect_uri value.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.logbook.common.rochediabetesaccount.web.deeplink.RocheDiabetesWebDeepLink.EmailVerification
import com.meldalio.logbook.common.rochediabetesaccount.web.deeplink.RocheDiabetesWebDeepLink.ResetPassword
import com.meldalio.logbook.common.rochediabetesaccount.web.deeplink.RocheDiabetesWebDeepLink.SignIn
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RocheDiabetesWebDeepLinkMatcher @Inject constructor(
    private val parseBackendFromUrl: ParseBackendFromUrlUseCase,
    private val parseRedirectUrlFromUrl: ParseRedirectUrlFromUrlUseCase,
) : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        // A malformed url makes URI throw here rather than return null.
        val path = URI(url).path ?: return null
        return when {
            path.startsWith(EmailVerification.PREFIX) -> {
                val encodedUrl = path.removePrefix(EmailVerification.PREFIX)
                // A missing redirect_uri throws out of match instead of giving null.
                EmailVerification(encodedUrl, parseBackendFromUrl(parseRedirectUrlFromUrl(encodedUrl)))
            }

            path.startsWith(SignIn.PREFIX) -> {
                val encodedUrl = path.removePrefix(SignIn.PREFIX)
                SignIn(parseBackendFromUrl(encodedUrl))
            }

            path.startsWith(ResetPassword.PREFIX) -> {
                val encodedUrl = path.removePrefix(ResetPassword.PREFIX)
                ResetPassword(encodedUrl, parseBackendFromUrl(parseRedirectUrlFromUrl(encodedUrl)))
            }

            else -> null
        }
    }
}
