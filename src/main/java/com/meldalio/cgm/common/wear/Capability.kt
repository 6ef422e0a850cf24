/*
 * Defines a closed set of two capability identifiers, MobileApp and WearableApp, each holding the
 * fixed string name that capability lookups and listeners use.
 */
package com.meldalio.cgm.common.wear

public sealed class Capability(public val name: String) {
    public data object MobileApp : Capability(CAPABILITY_MELDALIO_MOBILE_APP)
    public data object WearableApp : Capability(CAPABILITY_MELDALIO_WEARABLE_APP)

    internal companion object {
        const val CAPABILITY_MELDALIO_MOBILE_APP = "meldalio_mobile_app"
        const val CAPABILITY_MELDALIO_WEARABLE_APP = "meldalio_wearable_app"
    }
}
