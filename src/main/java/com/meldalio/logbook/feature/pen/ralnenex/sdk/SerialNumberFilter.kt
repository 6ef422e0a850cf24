/*
 * Device predicate that matches when the device's serial number equals the given one exactly.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.device.api.Device

class SerialNumberFilter(private val serialNumber: String) : (Device) -> Boolean {
    override fun invoke(device: Device): Boolean {
        return device.serialNumber == serialNumber
    }
}
