/*
 * Device predicate that returns true only when the device's serial number equals the constructor's
 * string.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.device.api.Device

class SerialNumberOrNullFilter(private val serialNumber: String) : (Device) -> Boolean {
    override fun invoke(device: Device): Boolean {
        return device.serialNumber == serialNumber
    }
}
