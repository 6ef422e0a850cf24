/*
 * Describes a stored blood pressure monitor with its id, MAC address, unit, serial and last sync
 * time. Its Bluetooth lookup info comes from the id and address.
 */
package com.meldalio.dataconnections.bpm.and

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.dataconnections.and.SavedAnDDevice
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit

import org.threeten.bp.ZonedDateTime

data class SavedBloodPressureMonitor @JvmOverloads constructor(
    val deviceId: String = "",
    val macAddress: String = "",
    override val firstConnection: Boolean,
    val unit: BloodPressureUnit? = null,
    override val serialNumber: String = "",
    val lastSyncTime: ZonedDateTime? = null,
) : SavedAnDDevice, SavedDevice {

    override fun deviceInfo(): BluetoothDeviceInfo = BluetoothDeviceInfo(deviceId, macAddress)
}
