/*
 * Value type for the legacy pump store; every field has a default.
 */
package com.meldalio.logbook.common.devicestore.pump

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.dataconnections.saveddevice.SavedDevice

data class SavedPump(
    val typeId: String = "",
    val identifier: String = "",
    val name: String = "",
    val createdAt: Long = 0L,
) : SavedDevice {
    /**
     * Pairs typeId with identifier for the Bluetooth device description.
     */
    override fun deviceInfo(): BluetoothDeviceInfo {
        return BluetoothDeviceInfo(typeId, identifier)
    }
}
