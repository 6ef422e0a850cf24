/*
 * Models a LillyTsb pen as a mutable record of shared pen-device fields plus the Bluetooth and
 * sequence-number traits. It also provides a factory for a newly added pen. The factory starts
 * every pen with no sync, every error flag NOT_DETECTED and no untrustworthy time range.
 */
package com.meldalio.logbook.feature.pen.lillytsb.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime

/**
 * Only createdAt, storeId and macAddress are fixed; sync code can update the rest in place. As a
 * data class, equals and copy cover only these constructor parameters, not the three constants
 * below.
 */
data class LillyTsb(
    override val createdAt: OffsetDateTime,
    override val storeId: DeviceId,
    override var friendlyName: String,
    override var enabled: Boolean,
    override var serialNumber: String?,
    override var lastSyncTime: OffsetDateTime?,
    override val macAddress: String,
    override var lastSyncedSequenceNumber: Long,
    override var batteryLow: PenError,
    override var syncError: PenError,
    override var doseInProgress: PenError,
    override var unrecoverableError: PenError,
    override var endOfLife: PenError,
    override var doseMemoryError: PenError,
    override var untrustworthyRangeStart: OffsetDateTime?,
    override var untrustworthyRangeEnd: OffsetDateTime?,
) : PenDevice, BluetoothTrait, LastSyncedSequenceNumberTrait {

    /**
     * This is a constant rather than a parameter, so every instance reports the same model,
     * including instances rebuilt from the database.
     */
    override val modelIdentifier: DeviceModel = LillyTsbDeviceModel
    override val bluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler = BluetoothHandler.OTHER
}

/**
 * createdAt is the current time at the moment of the call. storeId is DeviceId.NEW rather than an
 * id from a stored row.
 */
fun createDefaultLillyTsb(
    serialNumber: String,
    macAddress: String,
): LillyTsb {
    // Sequence number 0L and a null lastSyncTime record that nothing has been synced yet.
    return LillyTsb(
        createdAt = CurrentTime.nowZonedDateTime.toOffsetDateTime(),
        storeId = DeviceId.NEW,
        friendlyName = LillyTsbDeviceModel.name,
        enabled = true,
        serialNumber = serialNumber,
        lastSyncTime = null,
        macAddress = macAddress,
        lastSyncedSequenceNumber = 0L,
        batteryLow = PenError.NOT_DETECTED,
        syncError = PenError.NOT_DETECTED,
        doseInProgress = PenError.NOT_DETECTED,
        unrecoverableError = PenError.NOT_DETECTED,
        endOfLife = PenError.NOT_DETECTED,
        doseMemoryError = PenError.NOT_DETECTED,
        untrustworthyRangeStart = null,
        untrustworthyRangeEnd = null,
    )
}
