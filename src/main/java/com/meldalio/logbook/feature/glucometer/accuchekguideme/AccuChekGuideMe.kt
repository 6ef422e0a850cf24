/*
 * Holds one Accu-Chek Guide Me meter's stored record: creation time, store id and MAC address are
 * fixed, while name, enabled flag, serial, last sync time, display unit and last synced sequence
 * number can be changed in place. The fixed Bluetooth, disconnect, sanitizer and import-command
 * settings are declared in the class body. Kotlin's generated equals, hashCode, copy and toString
 * therefore cover only the constructor parameters, and the body settings come out the same for
 * every instance.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme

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

data class AccuChekGuideMe(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var displayUnit: GlucoseConcentrationUnit?,

    // BluetoothTrait
    override val macAddress: String,

    // LastSyncedSequenceNumberTrait
    override var lastSyncedSequenceNumber: Long
) : BloodGlucoseMeterDevice,
    BluetoothTrait,
    BlueCandyManagedGlucometerTrait,
    LastSyncedSequenceNumberTrait {

    /**
     * Points at the singleton model object, so every instance reports the same id, name, type,
     * manufacturer and feature flag.
     */
    override val modelIdentifier: DeviceModel = AccuChekGuideMeDeviceModel

    /**
     * These three values are constants rather than constructor parameters, so no stored row or
     * copy() call can change them.
     */
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect

    /**
     * Body initializers run per instance, so each object, including each copy(), creates its own
     * sanitizer and factory instead of sharing one.
     */
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()
    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
