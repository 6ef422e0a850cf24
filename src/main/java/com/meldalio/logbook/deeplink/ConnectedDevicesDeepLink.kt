/*
 * Link targets for connected devices: the device overview, or one specific device chosen from a
 * fixed enum. Each target has a constant description template.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

sealed class ConnectedDevicesDeepLink : DeepLink {
    object Overview : ConnectedDevicesDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/devices"
    }
    data class Specific(val device: Device) : ConnectedDevicesDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/devices/{DEVICE}"

        /**
         * serializedName is a lowercase text form kept apart from the constant's name, so renaming
         * a constant leaves that text unchanged.
         */
        enum class Device(val serializedName: String) {
            AccuChekAviva("accuchekaviva"),
            AccuChekPerforma("accuchekperforma"),
            AccuChekGuide("accuchekguide")
        }
    }
}
