/*
 * Names a device by its serial number, shown as "SN: " followed by the serial, and falls back to
 * its friendly name when the serial is null or empty.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.device.api.Device

class DefaultDeviceNameResolver : DeviceNameResolver {
    override fun getDeviceName(device: Device): String {
        return device.serialNumber.formatSerialNumber(fallback = device.friendlyName)
    }

    private fun String?.formatSerialNumber(fallback: String): String =
        if (isNullOrEmpty()) fallback else "SN: $this"
}
