package com.meldalio.logbook.feature.glucometer.accuchekguide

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
 * The Meter knows how to connect to and import data from a Roche Accu Chek Guide.
 *
 * [storeId] an [DeviceId] representing the device.
 *
 * [lastSyncTime] null if the device has never been synced
 *
 * [lastSyncedSequenceNumber] needed to sync only new Measurements
 */
internal data class AccuChekGuide(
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
     * These properties sit outside the primary constructor, so data-class equals, hashCode, copy
     * and toString ignore them. Every instance gets the same values, and only the constructor
     * fields tell two meters apart.
     */
    override val modelIdentifier: DeviceModel = AccuChekGuideDeviceModel
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    /**
     * Kept in step with the BlueCandyManagedGlucometerTrait declared on this class.
     */
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect
    /**
     * The no-op sanitizer passes serial numbers through unchanged. Replace it if this meter's
     * serials ever need normalizing before storage.
     */
    override val serialSanitizer: SerialSanitizer = NoOpSerialSanitizer()

    /*
    Reads the next 'unseen' records (identified by their device specific sequence number).
     */

    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
