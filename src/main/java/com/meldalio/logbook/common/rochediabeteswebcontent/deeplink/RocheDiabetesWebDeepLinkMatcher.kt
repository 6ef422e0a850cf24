/*
 * Recognises deep link URLs by path prefix and builds the matching link type, resolving the
 * backend on the way. Email verification and reset links embed a URL after the prefix whose
 * redirect_uri names the backend host. Sign-in links embed a URL whose own host names it.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.logbook.common.rochediabeteswebcontent.deeplink.RocheDiabetesWebDeepLink.EmailVerification
import com.meldalio.logbook.common.rochediabeteswebcontent.deeplink.RocheDiabetesWebDeepLink.ResetPassword
import com.meldalio.logbook.common.rochediabeteswebcontent.deeplink.RocheDiabetesWebDeepLink.SignIn
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RocheDiabetesWebDeepLinkMatcher @Inject constructor(
    private val parseBackendFromUrl: ParseBackendFromUrlUseCase,
    private val parseRedirectUrlFromUrl: ParseRedirectUrlFromUrlUseCase,
) : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        // java.net.URI decodes the path, so an encoded URL after the prefix becomes parseable; a
        // malformed url throws URISyntaxException instead of returning null.
        val path = URI(url).path ?: return null
        return when {
            // A known prefix with no redirect_uri or an unknown host throws from the use cases
            // rather than returning null.
            path.startsWith(EmailVerification.PREFIX) -> {
                val parameterPart = path.removePrefix(EmailVerification.PREFIX)
                val redirectUrl = parseRedirectUrlFromUrl(parameterPart)
                val backend = parseBackendFromUrl(redirectUrl)
                EmailVerification(parameterPart, backend)
            }
            path.startsWith(ResetPassword.PREFIX) -> {
                val parameterPart = path.removePrefix(ResetPassword.PREFIX)
                val redirectUrl = parseRedirectUrlFromUrl(parameterPart)
                val backend = parseBackendFromUrl(redirectUrl)
                ResetPassword(parameterPart, backend)
            }
            path.startsWith(SignIn.PREFIX) -> {
                val parameterPart = path.removePrefix(SignIn.PREFIX)
                val backend = parseBackendFromUrl(parameterPart)
                SignIn(backend)
            }
            else -> null
        }
    }
}
