/*
 * Holds the stored record of one Accu-Chek Aviva meter and declares how the app reaches it. The
 * constructor carries identity, user-editable settings and sync progress; the mapper reads and
 * writes these, and the factory creates them. The fixed connection settings live in the class body
 * instead of the constructor, so data-class equals, hashCode, toString and copy ignore them, and
 * every instance builds its own sanitizer and import command factory.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva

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
 * The var fields change over the device's life (renaming, enabling, recording sync results). The
 * val fields (creation time, store id, MAC) stay fixed for an instance; changing them means
 * building a new one with copy.
 */
data class AccuChekAviva(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var displayUnit: GlucoseConcentrationUnit?,
    override val macAddress: String,
    override var lastSyncedSequenceNumber: Long,
) : BloodGlucoseMeterDevice, BluetoothTrait, BlueCandyManagedGlucometerTrait, LastSyncedSequenceNumberTrait {

    /**
     * Points at the shared singleton, so all instances report the same id, name, type,
     * manufacturer and feature entry.
     */
    override val modelIdentifier: DeviceModel = AccuChekAvivaDeviceModel
    /**
     * Low-energy transport handled by the BlueCandy handler, which matches the
     * BlueCandyManagedGlucometerTrait this class implements.
     */
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    /**
     * When a session ends, the connection waits for the meter to drop the link itself.
     */
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()
    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
