/*
 * Maps any URL whose first path segment is support to a SupportDeepLink: Write when the second
 * segment is write, Overview otherwise. Other paths give null.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import java.net.URI

object SupportDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        val uri = URI(url)
        val path = uri.path.split("/").drop(1)
        val destination = path.firstOrNull()
        val modus = path.getOrNull(1)
        return when {
            destination == "support" -> {
                when {
                    // The size check is already implied by modus == "write". "/support",
                    // "/support/" and "/support/other" all give Overview.
                    path.size > 1 && modus == "write" -> SupportDeepLink.Write
                    else -> SupportDeepLink.Overview
                }
            }

            else -> null
        }
    }

}
