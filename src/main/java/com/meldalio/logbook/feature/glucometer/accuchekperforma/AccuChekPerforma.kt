/*
 * Represents a stored Accu-Chek Performa Connect meter. The constructor properties hold identity,
 * user settings and sync progress. The body values fix its model, BLE handling through BlueCandy,
 * disconnect behaviour and default serial and import handling. Because it is a data class, equals,
 * hashCode and copy use only the constructor properties, not the body values.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma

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
import com.meldalio.logbook.common.glucometer.generic.dataconnection.NoOpSerialSanitizer
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.OffsetDateTime

/**
 * The var properties (name, enabled flag, serial, sync time, display unit and sequence number) can
 * change on this instance. The val properties createdAt, storeId and macAddress stay fixed.
 */
data class AccuChekPerforma(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var displayUnit: GlucoseConcentrationUnit?,
    override val macAddress: String,
    override var lastSyncedSequenceNumber: Long
) : BloodGlucoseMeterDevice,
    BluetoothTrait,
    BlueCandyManagedGlucometerTrait ,
    LastSyncedSequenceNumberTrait
{
    // This object supplies the model name, id, type, manufacturer and enabling feature flag.
    override val modelIdentifier: DeviceModel = AccuChekPerformaDeviceModel
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect

    // Serials are kept exactly as received, unlike the Accu-Chek Mobile sanitizer, which drops
    // everything up to the first hyphen.
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()
    // Import commands come from the generic default factory, so this meter has no import logic of
    // its own.
    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
