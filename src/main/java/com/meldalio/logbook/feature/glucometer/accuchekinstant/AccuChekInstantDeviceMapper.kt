/*
 * Converts AccuChekInstant to and from the generic DBDeviceEntity row. mapToDB takes the shared
 * columns from the inherited toDeviceEntity and overlays the four meter-specific ones. mapToDevice
 * reads them back and substitutes defaults where the Bluetooth columns are null.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.toDBBloodGlucoseRangeEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.toGlucoseConcentrationRange

class AccuChekInstantDeviceMapper : AbstractDeviceMapper<AccuChekInstant>() {
    override fun mapToDB(device: AccuChekInstant): DBDeviceEntity {
        val base = device.toDeviceEntity()
        // copy replaces only these four columns and keeps everything toDeviceEntity filled in for
        // the rest.
        return base.copy(
            bgmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
            lastSequenceNumber = device.lastSyncedSequenceNumber,
            bgmBloodGlucoseRange = device.targetRange?.toDBBloodGlucoseRangeEntity()
        )
    }

    /**
     * Null columns become defaults: a row with no sequence number loads as 0L, the same as a new
     * device. Saving it again then writes 0 instead of null.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity): AccuChekInstant {
        return AccuChekInstant(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            lastSyncTime = dbEntity.lastSyncTime,
            serialNumber = dbEntity.serialNumber,
            displayUnit = dbEntity.bgmDisplayUnit,
            macAddress = dbEntity.btMacAddress ?: "",
            lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0L,
            targetRange = dbEntity.bgmBloodGlucoseRange?.toGlucoseConcentrationRange()
        )
    }
}
