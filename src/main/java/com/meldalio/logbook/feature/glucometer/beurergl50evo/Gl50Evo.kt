/*
 * Describes a stored GL50 evo meter as a data class. The constructor holds the values kept per
 * device, and the var fields are the ones that can change after creation. The traits are fixed in
 * the body and are the same for every instance. Being outside the constructor, they take no part
 * in equals, hashCode, toString or copy. A copy therefore always gets the same traits.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo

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
import com.meldalio.logbook.common.glucometer.generic.dataconnection.NoOpSerialSanitizer
import com.meldalio.logbook.feature.glucometer.beurergl50evo.dataconnection.BeurerImportCommandFactory
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.OffsetDateTime

/**
 * The Beurer GL50 evo meter, with the fields Gl50EvoFactory and Gl50EvoDeviceMapper set; its
 * import goes through BeurerImportCommandFactory.
 */
data class Gl50Evo(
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
     * Links every instance to Gl50EvoDeviceModel, whatever is stored in the constructor fields.
     */
    override val modelIdentifier: DeviceModel = Gl50EvoDeviceModel
    /**
     * Bluetooth Low Energy is paired with the BLUE_CANDY handler, which fits the
     * BlueCandyManagedGlucometerTrait this class implements.
     */
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect
    /**
     * Each instance creates its own sanitizer and import command factory when it is constructed.
     */
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()
    override val importCommandFactory: ImportCommandFactory = BeurerImportCommandFactory()
}
