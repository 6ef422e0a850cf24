package com.meldalio.logbook.feature.pen.lillytsb.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothHandler
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothType
import com.meldalio.logbook.common.devicestore.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime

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
    override var batteryDraining: PenError,
) : PenDevice, BluetoothTrait, LastSyncedSequenceNumberTrait {

    /**
     * Body properties are outside equals, hashCode, toString and copy, so two devices differing
     * only here compare equal. Every instance reports the same model and Bluetooth settings.
     */
    override val modelIdentifier: DeviceModel = LillyTsbDeviceModel
    override val bluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler = BluetoothHandler.OTHER
}

fun createDefaultLillyTsb(
    serialNumber: String,
    macAddress: String,
): LillyTsb {
    // A new device has no sync history: sequence number 0, no sync time and every pen error
    // NOT_DETECTED. Its creation time is taken when this is called.
    return LillyTsb(
        createdAt = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        storeId = DeviceId.NEW,
        friendlyName = LillyTsbDeviceModel.name,
        enabled = true,
        serialNumber = serialNumber,
        lastSyncTime = null,
        macAddress = macAddress,
        lastSyncedSequenceNumber = 0L,
        batteryLow = PenError.NOT_DETECTED,
        syncError = PenError.NOT_DETECTED,
        batteryDraining = PenError.NOT_DETECTED,
    )
}
