/*
 * Defines the stored state of a virtual pen cap device and a factory that builds a new one. The
 * data class holds the persisted fields: sync time, sequence number, six PenError flags and an
 * untrustworthy time range. The model, Bluetooth type and handler are fixed in the body. The
 * factory fills in defaults that the mapper also uses for null columns.
 */
package com.meldalio.logbook.feature.pen.virtual.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.trait.BluetoothHandler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.BluetoothType
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.devicestore.VirtualPenDevice
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime

data class VirtualRickyPenCap(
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
) : VirtualPenDevice, BluetoothTrait, LastSyncedSequenceNumberTrait {
    /**
     * These are body properties, not constructor parameters, so the data class equals, hashCode,
     * copy and toString ignore them; every instance reports the same model and Bluetooth settings.
     */
    override val modelIdentifier: DeviceModel = VirtualRickyPenCapDeviceModel
    override val bluetoothType: BluetoothType = BluetoothType.BLUETOOTH_LOW_ENERGY
    override val bluetoothHandler: BluetoothHandler = BluetoothHandler.OTHER
}

/**
 * createdAt is taken at call time with the zoned value's offset kept. friendlyName starts as the
 * model name, and there is no sync time, sequence number or untrustworthy range yet.
 */
internal fun createDefaultVirtualRickyPenCap(
    serialNumber: String,
    macAddress: String,
): VirtualRickyPenCap {
    // The arguments are positional, so their order must match the constructor. For example, 0L
    // comes right after macAddress and so becomes lastSyncedSequenceNumber, and the six
    // NOT_DETECTED values map to batteryLow through doseMemoryError in order.
    return VirtualRickyPenCap(
        CurrentTime.nowZonedDateTime.toOffsetDateTime(),
        DeviceId.NEW,
        VirtualRickyPenCapDeviceModel.name,
        true,
        serialNumber,
        null,
        macAddress,
        0L,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        PenError.NOT_DETECTED,
        null,
        null,
    )
}
