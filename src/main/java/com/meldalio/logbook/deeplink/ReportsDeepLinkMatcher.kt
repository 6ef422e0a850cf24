/*
 * Maps any URL whose first path segment is exactly reports to ReportsDeepLink, and any other URL
 * to null.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher

import java.net.URI

object ReportsDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): ReportsDeepLink? {
        val urlPath = URI(url).path
        // drop(1) discards the empty element before the leading slash.
        return if (urlPath.split("/").drop(1).firstOrNull() == "reports") {
            ReportsDeepLink
        } else {
            null
        }
    }
}
