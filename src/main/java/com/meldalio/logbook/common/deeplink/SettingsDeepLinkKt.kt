/*
 * Maps path segment 1 to a Specific type, ignoring case, so "/settings/BgUnit" gives BgUnit; a
 * missing or unknown segment gives Overview, so the result is never null.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.parsePathSegmentOrNull

import java.net.URI

fun SettingsDeepLink.Companion.parseFrom(uri: URI): SettingsDeepLink {
    val settingsPath = uri.parsePathSegmentOrNull(1)
        ?: return SettingsDeepLink.Overview
    val type = SettingsDeepLink.Specific.Type.entries.firstOrNull {
        it.serializedName.equals(settingsPath, ignoreCase = true)
    }
    return type?.let(SettingsDeepLink::Specific) ?: SettingsDeepLink.Overview
}
