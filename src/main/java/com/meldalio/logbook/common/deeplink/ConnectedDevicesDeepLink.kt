/*
 * Models the links under /devices as a closed set: List points at the device overview and uses
 * only the prefix as its path, while Specific names one supported meter and builds both its path
 * and its tracking name from that meter's serialized name.
 */
package com.meldalio.logbook.common.deeplink

sealed class ConnectedDevicesDeepLink : DeepLink() {

    data object List : ConnectedDevicesDeepLink() {
        override val fullPath = PATH_PREFIX
        override val trackingEventName = "Connected Devices List Overview"
    }

    data class Specific(val device: Device) : ConnectedDevicesDeepLink() {
        /**
         * The path is /devices/<serializedName>, e.g. /devices/ralnenex for RalneNex.
         */
        override val fullPath = "$PATH_PREFIX/${device.serializedName}"
        override val trackingEventName = "Connected Device Detail (${device.serializedName})"

        /**
         * Each serializedName is the exact segment that parsing matches when it turns a link back
         * into a Device.
         */
        enum class Device(internal val serializedName: String) {
            AccuChekGuide("accuchekguide"),
            AccuChekAvivaConnect("accuchekavivaconnect"),
            AccuChekInstant("accuchekinstant"),
            AccuChekMobile("accuchekmobile"),
            AccuChekPerformaConnect("accuchekperformaconnect"),
            AscensiaContourNext("ascensiacontournext"),
            Confidence("confidence"),
            RalneNex("ralnenex"),
        }
    }

    companion object {
        const val PATH_PREFIX = "/devices"
    }
}
