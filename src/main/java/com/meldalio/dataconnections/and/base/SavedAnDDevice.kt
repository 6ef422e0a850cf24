/*
 * Legacy view of an A&D device, exposing its serial number and first-connection flag.
 */
package com.meldalio.dataconnections.and.base

@Deprecated(message = "Use Device instead", ReplaceWith("Device", "com.meldalio.logbook.common.device.api.Device"))
interface SavedAnDDevice {
    val serialNumber: String
    val firstConnection: Boolean
}
