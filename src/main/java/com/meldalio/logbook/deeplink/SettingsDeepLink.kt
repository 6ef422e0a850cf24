/*
 * Settings link targets: Overview opens the settings root, and Specific opens one tab chosen from
 * Tab.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

sealed class SettingsDeepLink : DeepLink {
    data class Specific(val tab: Tab) : SettingsDeepLink() {

        override val descriptionUrl: String =
            "meldalio-companion://com.meldalio.companion/settings/{TAB}"

        enum class Tab {
            Person,
            Therapy,
            Settings
        }
    }

    /**
     * A single shared object, since the settings root needs no parameters, so every Overview link
     * is the same instance.
     */
    object Overview : SettingsDeepLink() {
        override val descriptionUrl: String =
            "meldalio-companion://com.meldalio.companion/settings"
    }
}
