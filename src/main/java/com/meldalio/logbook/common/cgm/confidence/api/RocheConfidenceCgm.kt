/*
 * Holds the record of one paired Confidence CGM, with identity fixed at creation and name,
 * enablement, serial and sync progress mutable; model and Bluetooth settings are constants shared
 * by every instance.
 */
package com.meldalio.logbook.common.cgm.confidence.api

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.cgm.api.devicestore.LastSyncData
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import java.time.OffsetDateTime

/**
 * As a data class, equality covers all ten constructor values, including the mutable sync fields.
 */
data class RocheConfidenceCgm(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override val macAddress: String,
    override val cgmId: CgmId,
    override var lastSyncedMeasurement: LastSyncData<CgmMeasurementId?>?,
    override var lastSyncedCalibration: LastSyncData<CgmCalibrationId?>?
) : CgmDevice, BluetoothTrait {
    /**
     * Points at the singleton model object, which supplies the model id and feature flag.
     */
    override val modelIdentifier: DeviceModel = RocheConfidenceDeviceModel
    /**
     * Declared in the body rather than the constructor, so these are left out of the generated
     * equals, copy and toString.
     */
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.OTHER
}
