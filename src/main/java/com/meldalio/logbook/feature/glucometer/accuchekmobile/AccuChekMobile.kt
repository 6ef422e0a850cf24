/*
 * Represents one stored Accu-Chek Mobile glucometer. The persisted, per-device values come in
 * through the constructor. Model, Bluetooth and disconnect settings are fixed overrides that are
 * the same for every instance. The mapper in this package converts instances to and from database
 * entities, and the factory builds new ones for a MAC address.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DisconnectBehavior
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.glucometer.api.dataconnection.ImportCommandFactory
import com.meldalio.logbook.common.glucometer.api.dataconnection.SerialSanitizer
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.logbook.common.glucometer.generic.dataconnection.DefaultImportCommandFactory
import com.meldalio.logbook.feature.glucometer.accuchekmobile.dataconnection.AccuCheckMobileSerialSanitizer
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

import java.time.OffsetDateTime

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy.
 * The var fields let callers update the name, serial, sync time, unit and sequence number in
 * place.
 */
data class AccuChekMobile(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var displayUnit: GlucoseConcentrationUnit?,
    override val macAddress: String,
    override var lastSyncedSequenceNumber: Long,
) : BloodGlucoseMeterDevice,
    BluetoothTrait,
    BlueCandyManagedGlucometerTrait,
    LastSyncedSequenceNumberTrait {

    /**
     * These four getters return constants, so every instance reports the same model, Bluetooth Low
     * Energy transport, Blue Candy handler and AwaitRemoteDisconnect behaviour, whatever data is
     * stored.
     */
    override val modelIdentifier: DeviceModel
        get() = AccuChekMobileDeviceModel
    override val bluetoothType
        get() = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler
        get() = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior
        get() = DisconnectBehavior.AwaitRemoteDisconnect
    /**
     * This property and the next are initialized in the class body, so each new object, including
     * every copy() result, gets its own instances, and neither property affects equality.
     */
    override val serialSanitizer: SerialSanitizer = AccuCheckMobileSerialSanitizer()
    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
