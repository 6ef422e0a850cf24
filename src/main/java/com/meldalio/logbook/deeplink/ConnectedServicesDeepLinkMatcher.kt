/*
 * Matches URLs whose first path segment is exactly connectedservices and returns the single
 * ConnectedServicesDeepLink object. Later segments are ignored, and any other path gives null.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkMatcher
import java.net.URI

internal object ConnectedServicesDeepLinkMatcher : DeepLinkMatcher {

    override suspend fun match(url: String): DeepLink? {
        val path = URI(url).path
        val isConnectedServicesDeepLink = path.split("/").drop(1).firstOrNull() == "connectedservices"
        return if (isConnectedServicesDeepLink) ConnectedServicesDeepLink else null
    }
}
