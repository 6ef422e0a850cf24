/*
 * Turns a URL into a ResetPasswordDeepLink when its path reads resetpassword/token/email, and
 * returns null otherwise.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import java.net.URI

object ResetPasswordDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        val uri = URI(url)
        val path = uri.path.split("/").drop(1)
        val destination = path.firstOrNull()
        val token = path.getOrNull(1)
        val email = path.getOrNull(2)
        return when {
            destination == "resetpassword"
                && token != null && email != null -> ResetPasswordDeepLink(token = token, email = email)
            else -> null
        }
    }
}
