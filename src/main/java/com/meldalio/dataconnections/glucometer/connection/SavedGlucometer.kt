/*
 * Stores a paired glucometer's identity, Bluetooth address, sync progress and the user's glucose
 * target range and display unit, with every field defaulted so an instance can be built without
 * arguments. As a SavedDevice it turns its identifiers into Bluetooth device info.
 */
package com.meldalio.dataconnections.glucometer.connection

import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.dataconnections.saveddevice.SavedDevice
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import org.threeten.bp.ZonedDateTime

data class SavedGlucometer(

    val deviceId: String = "",
    val activationDate: Long = 0,
    val lastImportDate: ZonedDateTime? = null,

    val macAddress: String = "",

    val lastSyncedSequenceNumber: Int = 0,
    val serialNumber: String? = null,

    val targetRange: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>? = null,
    val displayUnit: BloodGlucoseConcentration? = null,

    ) : SavedDevice {
    /**
     * Builds a new info object on each call from deviceId and macAddress alone; the serial number,
     * sync and range fields play no part in it.
     */
    override fun deviceInfo(): BluetoothDeviceInfo {
        return BluetoothDeviceInfo(deviceId, macAddress)
    }
}
