/*
 * Turns a /devices URI back into a connected-devices link, falling back to the overview rather
 * than failing.
 */
package com.meldalio.logbook.common.deeplink

import com.meldalio.logbook.common.deeplink.parsing.parsePathSegmentOrNull

import java.net.URI

fun ConnectedDevicesDeepLink.Companion.parseFrom(uri: URI): ConnectedDevicesDeepLink {
    val deviceSerializedName = uri.parsePathSegmentOrNull(1)
        ?: return ConnectedDevicesDeepLink.List
    // The match is exact and case-sensitive, so an unknown name such as "foo" also yields List.
    val device = ConnectedDevicesDeepLink.Specific.Device.values()
        .firstOrNull { it.serializedName == deviceSerializedName }
        ?: return ConnectedDevicesDeepLink.List

    return ConnectedDevicesDeepLink.Specific(device)
}
