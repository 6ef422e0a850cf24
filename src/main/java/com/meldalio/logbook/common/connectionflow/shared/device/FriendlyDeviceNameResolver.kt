/*
 * Names a device by its friendly name alone, with no serial number or other text added.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.device.api.Device

class FriendlyDeviceNameResolver : DeviceNameResolver {
    override fun getDeviceName(device: Device): String = device.friendlyName
}
