/*
 * Holds the identity and sync state of a paired weight scale. firstConnection has no default and
 * must always be passed. deviceInfo builds a Bluetooth device descriptor from deviceId and
 * macAddress.
 */
package com.meldalio.dataconnections.weightscale.and

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.dataconnections.and.SavedAnDDevice
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import org.threeten.bp.ZonedDateTime

data class SavedWeightScale @JvmOverloads constructor(
        val deviceId: String = "",
        val macAddress: String = "",
        override val firstConnection: Boolean,
        val unit: WeightUnit? = null,
        override val serialNumber: String = "",
        val lastSyncTime: ZonedDateTime? = null
) : SavedAnDDevice, SavedDevice {

    override fun deviceInfo() = BluetoothDeviceInfo(deviceId, macAddress)
}
