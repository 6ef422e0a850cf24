/*
 * A single link target with no parameters and a fixed description URL.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

object ConnectedServicesDeepLink : DeepLink {
    override val descriptionUrl = "meldalio-companion://com.meldalio.companion/connectedservices"
}
