/*
 * Models one paired Contour Next ONE meter as a mutable record that joins the generic blood
 * glucose meter fields with the Bluetooth, BlueCandyManagedGlucometerTrait and sequence-number
 * traits. Constructor values hold the per-device state, such as sync time, display unit and last
 * synced sequence number. The body fixes the per-model behaviour, which is identical for every
 * instance. ContourNextOneFactory builds new instances, and ContourNextOneDeviceMapper converts
 * them to and from DBDeviceEntity.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour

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
import com.meldalio.logbook.feature.glucometer.ascensiacontour.dataconnection.OnlyDigitsSerialSanitizer
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

import java.time.OffsetDateTime

/**
 * As a data class, its equals, hashCode, toString and copy use only these constructor properties.
 * Because several of them are var, changing one after the object goes into a hashed collection
 * changes its hash code.
 */
data class ContourNextOne(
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
     * These body properties sit outside the data class contract, and every instance, including
     * each copy, builds its own sanitizer and command factory.
     */
    override val modelIdentifier: DeviceModel = ContourNextOneDeviceModel
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.BLUE_CANDY
    override val disconnectBehaviour: DisconnectBehavior = DisconnectBehavior.AwaitRemoteDisconnect
    override val serialSanitizer: SerialSanitizer = OnlyDigitsSerialSanitizer()
    override val importCommandFactory: ImportCommandFactory = DefaultImportCommandFactory()
}
