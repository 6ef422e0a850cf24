/*
 * Turns a URL whose first path segment is settings into a SettingsDeepLink. When the second
 * segment names a tab, that segment picks the tab.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher

import java.net.URI

object SettingsDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): SettingsDeepLink? {
        val urlPath = URI(url).path
        val components = urlPath.split("/").drop(1)

        // Tab names match case-insensitively. /settings/therapy yields Specific(Therapy), while
        // /settings/unknown, /settings/ and /settings alone all fall back to Overview.
        return if (components.firstOrNull() == "settings" && components.size > 1) {
            val tab = SettingsDeepLink.Specific.Tab.values()
                .firstOrNull { it.name.equals(components[1], ignoreCase = true) }

            tab
                ?.let { SettingsDeepLink.Specific(it) }
                ?: SettingsDeepLink.Overview
        } else if (components.firstOrNull() == "settings") {
            SettingsDeepLink.Overview
        } else {
            null
        }
    }
}
