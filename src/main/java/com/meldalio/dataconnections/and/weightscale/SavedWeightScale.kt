/*
 * Records what is saved about one weight scale and turns its device id and MAC address into a
 * BluetoothDeviceInfo for connection code.
 */
package com.meldalio.dataconnections.and.weightscale

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.dataconnections.and.base.SavedAnDDevice
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import org.threeten.bp.ZonedDateTime

@Deprecated("Use BodyWeightScaleDevice instead", ReplaceWith("BodyWeightScaleDevice", "com.meldalio.logbook.common.devicestore.api.trait.BodyWeightScaleDevice"))
data class SavedWeightScale @JvmOverloads constructor(
        val deviceId: String = "",
        val macAddress: String = "",
        override val firstConnection: Boolean,
        val unit: WeightUnit? = null,
        override val serialNumber: String = "",
        val lastSyncTime: ZonedDateTime? = null
) : SavedAnDDevice, SavedDevice {

    /**
     * Creates a new info object from the stored id and address on every call.
     */
    override fun deviceInfo(): BluetoothDeviceInfo {
        return BluetoothDeviceInfo(deviceId, macAddress)
    }
}
