/*
 * Models settings deep links: the bare "/settings" prefix is Overview, and Specific appends one
 * Type's serializedName, so TargetRange gives "/settings/targetrange" and the tracking name
 * "Settings Page (targetrange)".
 */
package com.meldalio.logbook.common.deeplink

sealed class SettingsDeepLink : DeepLink() {

    object Overview : SettingsDeepLink() {
        override val fullPath: String = "$PATH_PREFIX"
        override val trackingEventName: String = "Settings Overview"
    }

    data class Specific(val type: Type) : SettingsDeepLink() {

        override val trackingEventName: String = "Settings Page (${type.serializedName})"
        override val fullPath: String = "$PATH_PREFIX/${type.serializedName}"

        /**
         * serializedName is the text the settings parser matches, so renaming it changes which
         * links are accepted.
         */
        enum class Type(internal val serializedName: String) {
            Account("account"),
            Therapy("therapy"),
            Settings("settings"),
            TargetRange("targetrange"),
            BgUnit("bgunit")
        }
    }

    companion object {
        const val PATH_PREFIX = "/settings"
    }
}
