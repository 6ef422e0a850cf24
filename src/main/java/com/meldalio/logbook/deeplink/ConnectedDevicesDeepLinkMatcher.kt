/*
 * Turns URLs whose path starts with a devices segment into a connected devices deep link and
 * returns null for any other URL.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import com.meldalio.logbook.deeplink.ConnectedDevicesDeepLink.Overview
import com.meldalio.logbook.deeplink.ConnectedDevicesDeepLink.Specific
import java.net.URI

internal object ConnectedDevicesDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        val path = URI(url).path
        // Dropping the first element removes the empty string before the leading slash, so
        // /devices/x becomes [devices, x].
        val deepLinkPath = path.split("/").drop(1)
        val isConnectedDevicesDeepLink = deepLinkPath.firstOrNull() == "devices"
        if (isConnectedDevicesDeepLink && deepLinkPath.size > 1) {
            val device = Specific.Device.values().firstOrNull { it.serializedName == deepLinkPath[1] }
            // An unknown or empty second segment, as in /devices/ or /devices/foo, falls back to
            // Overview instead of null.
            return if (device != null) Specific(device = device) else Overview
        }
        return if (deepLinkPath.firstOrNull() == "devices") Overview else null
    }
}
