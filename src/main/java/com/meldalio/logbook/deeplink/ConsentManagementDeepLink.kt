/*
 * Deep link object with no parameters and a fixed description URL.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

internal object ConsentManagementDeepLink : DeepLink {
    override val descriptionUrl: String = "app-companion://companion.example/consents"
}
