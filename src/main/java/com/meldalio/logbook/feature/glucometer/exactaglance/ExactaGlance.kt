/*
 * Models one stored Exacta Glance meter. The constructor holds the per-device state that is saved.
 * The body sets fixed behaviour that is the same for every instance of this model. The vars
 * (friendly name, enabled flag, serial, last sync time, display unit, target range and last synced
 * sequence number) can change after creation, while createdAt, storeId and macAddress cannot.
 * ExactaGlanceFactory builds new instances, and ExactaGlanceDeviceMapper moves only the
 * constructor fields to and from the database, so the body values are never stored.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DisconnectBehavior
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.device.api.trait.WhiteLabelDeviceTrait
import com.meldalio.logbook.common.glucometer.api.dataconnection.ImportCommandFactory
import com.meldalio.logbook.common.glucometer.api.dataconnection.SerialSanitizer
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseTargetRangeTrait
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.logbook.common.glucometer.generic.dataconnection.DefaultImportCommandFactory
import com.meldalio.logbook.common.glucometer.generic.dataconnection.NoOpSerialSanitizer
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.OffsetDateTime

/**
 * Being a data class, equals, hashCode, toString and copy use only the constructor fields, not the
 * fixed body properties.
 */
data class ExactaGlance(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var displayUnit: GlucoseConcentrationUnit?,
    override var targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>?,
    override val macAddress: String,
    override var lastSyncedSequenceNumber: Long,
) : BloodGlucoseMeterDevice,
    BluetoothTrait,
    BlueCandyManagedGlucometerTrait,
    LastSyncedSequenceNumberTrait,
    BloodGlucoseTargetRangeTrait,
    RpcTrait,
    WhiteLabelDeviceTrait {

    /**
     * Every instance points at the same shared model object, so its id, name and manufacturer
     * cannot differ between devices.
     */
    override val modelIdentifier: DeviceModel = ExactaGlanceDeviceModel
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect
    /**
     * This model uses NoOpSerialSanitizer, not OnlyDigitsSerialSanitizer, so the digits-only
     * stripping is not applied to its serials.
     */
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()
    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
