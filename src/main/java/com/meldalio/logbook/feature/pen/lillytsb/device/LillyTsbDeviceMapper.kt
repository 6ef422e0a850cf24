/*
 * Converts LillyTsb pens to and from the generic database entity. Writing starts from the shared
 * entity built by toDeviceEntity and adds the pen-specific columns. Reading builds the pen
 * directly from the entity's columns. The two methods mirror each other field by field, so a new
 * LillyTsb property must be added to both or it is lost on reload.
 */
package com.meldalio.logbook.feature.pen.lillytsb.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.pen.api.PenError

class LillyTsbDeviceMapper : AbstractDeviceMapper<LillyTsb>() {

    override fun mapToDB(device: LillyTsb): DBDeviceEntity {
        // copy keeps every column that toDeviceEntity set and replaces only the named ones. The
        // MAC address, sequence number, six error flags and untrustworthy range are therefore the
        // only columns this method decides.
        return device.toDeviceEntity().copy(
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
    }

    // Missing stored values fall back to defaults.
    override fun mapToDevice(dbEntity: DBDeviceEntity): LillyTsb {
        // The fallbacks match the values createDefaultLillyTsb uses. For example, a row with a
        // null lastSequenceNumber and a null penErrorSyncError loads as sequence 0 and
        // NOT_DETECTED. A null btMacAddress becomes an empty string. storeId wraps the row's id,
        // unlike the NEW id of a fresh pen.
        return LillyTsb(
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
            unrecoverableError = dbEntity.penErrorUnrecoverableError ?: PenError.NOT_DETECTED,
            endOfLife = dbEntity.penErrorEndOfLife ?: PenError.NOT_DETECTED,
            doseMemoryError = dbEntity.penDoseMemoryError ?: PenError.NOT_DETECTED,
            untrustworthyRangeStart = dbEntity.untrustworthyRangeStart,
            untrustworthyRangeEnd = dbEntity.untrustworthyRangeEnd,
        )
    }
}
