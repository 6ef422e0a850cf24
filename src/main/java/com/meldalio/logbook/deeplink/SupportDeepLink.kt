/*
 * Two parameterless support links, both singletons: Write for composing a support message and
 * Overview for the support and feedback screen.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

sealed class SupportDeepLink : DeepLink {
    object Write : SupportDeepLink() {
        override val descriptionUrl: String = "meldalio-companion://com.meldalio.companion/support/write"
    }

    object Overview : SupportDeepLink() {
        override val descriptionUrl: String = "meldalio-companion://com.meldalio.companion/support"
    }
}
