/*
 * Holds one AndUa651 blood pressure monitor: its persisted fields plus fixed model and Bluetooth
 * settings. AndUa651Factory creates new instances, and AndUa651DeviceMapper converts them to and
 * from database rows.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651

import com.meldalio.logbook.common.devicestore.api.trait.BloodPressureMonitorDevice
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import java.time.OffsetDateTime

/**
 * The var fields can be changed in place, but createdAt, storeId and macAddress cannot. Data class
 * equality and copy cover only these constructor fields.
 */
data class AndUa651Bpm(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var displayUnit: BloodPressureUnit?,
    override val macAddress: String
) : BloodPressureMonitorDevice, BluetoothTrait {

    /**
     * These values are the same for every instance, and callers cannot set them because they are
     * outside the constructor.
     */
    override val modelIdentifier: DeviceModel = AndUa651DeviceModel
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
}
