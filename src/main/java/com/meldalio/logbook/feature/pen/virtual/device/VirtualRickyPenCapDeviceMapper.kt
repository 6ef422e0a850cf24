/*
 * Converts VirtualRickyPenCap to and from DBDeviceEntity for device storage. mapToDB starts from
 * the entity returned by toDeviceEntity and overwrites only the pen-specific columns. mapToDevice
 * rebuilds every constructor field from the row and substitutes defaults for nullable pen columns,
 * so a row without pen data still loads. A new field on the device class needs an entry in both
 * directions, or it will not survive a save and reload.
 */
package com.meldalio.logbook.feature.pen.virtual.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.pen.api.PenError

internal class VirtualRickyPenCapDeviceMapper : AbstractDeviceMapper<VirtualRickyPenCap>() {
    /**
     * copy replaces only the named columns, so every other column keeps the value toDeviceEntity
     * produced.
     */
    override fun mapToDB(device: VirtualRickyPenCap): DBDeviceEntity = device.toDeviceEntity().copy(
        btMacAddress = device.macAddress,
        lastSequenceNumber = device.lastSyncedSequenceNumber,
        penErrorBatteryLow = device.batteryLow,
        penErrorSyncError = device.syncError,
        penErrorDoseInProgress = device.doseInProgress,
        penErrorUnrecoverableError = device.unrecoverableError,
        penErrorEndOfLife = device.endOfLife,
        penDoseMemoryError = device.doseMemoryError,
        untrustworthyRangeStart = device.untrustworthyRangeStart,
        untrustworthyRangeEnd = device.untrustworthyRangeEnd,
    )

    /**
     * The null fallbacks match createDefaultVirtualRickyPenCap. For example, a row with a null
     * lastSequenceNumber and a null penErrorSyncError loads as 0 and NOT_DETECTED, the same as a
     * freshly created device. The same holds for the other pen error columns. storeId wraps the
     * row id.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity): VirtualRickyPenCap =
        VirtualRickyPenCap(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            macAddress = dbEntity.btMacAddress ?: "",
            lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0L,
            batteryLow = dbEntity.penErrorBatteryLow ?: PenError.NOT_DETECTED,
            syncError = dbEntity.penErrorSyncError ?: PenError.NOT_DETECTED,
            doseInProgress = dbEntity.penErrorDoseInProgress ?: PenError.NOT_DETECTED,
            unrecoverableError = dbEntity.penErrorUnrecoverableError
                ?: PenError.NOT_DETECTED,
            endOfLife = dbEntity.penErrorEndOfLife ?: PenError.NOT_DETECTED,
            doseMemoryError = dbEntity.penDoseMemoryError ?: PenError.NOT_DETECTED,
            untrustworthyRangeStart = dbEntity.untrustworthyRangeStart,
            untrustworthyRangeEnd = dbEntity.untrustworthyRangeEnd,
        )
}
