/*
 * Represents a paired meter of this model as a mutable record that combines the shared
 * device-store fields with Bluetooth, sequence-number, target-range, RPC and white-label traits.
 * Identity fields are vals, while sync state, naming and display preferences are vars that callers
 * update in place. ReliOnPlatinumFactory builds fresh instances, and ReliOnPlatinumDeviceMapper
 * converts them to and from DBDeviceEntity rows. Every instance reports the same model, transport,
 * handler, disconnect behaviour, sanitizer and import command factory.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum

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
 * Because this is a data class, equals, hashCode and copy cover only these constructor parameters
 * and not the body properties below. That leaves nothing out, since the body properties never
 * differ between instances.
 */
data class ReliOnPlatinum(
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
     * Points to the singleton model object, so the id, display name and feature flag are defined
     * in one place.
     */
    override val modelIdentifier: DeviceModel = ReliOnPlatinumDeviceModel

    /**
     * The type is inferred from the enum constant, as it is for bluetoothHandler below.
     */
    override val bluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY

    override val bluetoothHandler = BluetoothHandler.BLUE_CANDY

    /**
     * Fixed for this model rather than stored, so the mapper neither saves nor restores it.
     */
    override val disconnectBehaviour: DisconnectBehavior =
        DisconnectBehavior.AwaitRemoteDisconnect

    /**
     * Each initializer runs once per instance, so every device object gets its own sanitizer and
     * import command factory.
     */
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()

    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()

}
