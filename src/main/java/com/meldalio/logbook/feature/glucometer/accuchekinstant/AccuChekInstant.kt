/*
 * Represents one paired Accu-Chek Instant meter as a data class that combines the device,
 * Bluetooth, sync-sequence, target-range and RPC traits. The constructor properties hold the
 * per-device state that AccuChekInstantDeviceMapper saves and loads. The properties in the class
 * body are the same for every meter. Because they are not constructor parameters, Kotlin leaves
 * them out of the generated equals, hashCode, copy and toString. Several constructor properties
 * are var, so mutating an instance changes its hashCode; an instance used as a hash key should not
 * be modified in place.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DisconnectBehavior
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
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
 * macAddress and storeId are val, so giving a device a different address or id means building a
 * new instance, for example with copy. lastSyncedSequenceNumber is non-null and starts at 0 for
 * new devices.
 */
data class AccuChekInstant(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override var displayUnit: GlucoseConcentrationUnit?,
    override var targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>?,
    override val macAddress: String,
    override var lastSyncedSequenceNumber: Long
) : BloodGlucoseMeterDevice, BluetoothTrait, BlueCandyManagedGlucometerTrait, LastSyncedSequenceNumberTrait, BloodGlucoseTargetRangeTrait, RpcTrait {
    /**
     * Every instance points at the same singleton model, so the id, name, manufacturer and feature
     * flag are shared by all meters of this kind.
     */
    override val modelIdentifier: DeviceModel = AccuChekInstantDeviceModel
    /**
     * These per-model settings are neither read nor written by the mapper, so they never reach the
     * database row and always come from this class.
     */
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect

    /**
     * Because these are property initializers, each construction creates a new sanitizer and
     * import-command factory, including every copy() and every mapToDevice call.
     */
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()
    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
