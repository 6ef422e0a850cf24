/*
 * Converts between ExactaGlance and its database row: writing overlays the model-specific columns
 * on a generic entity, and reading rebuilds the device with defaults for missing columns.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.toDBBloodGlucoseRangeEntity
import com.meldalio.logbook.common.devicestore.newdeviceintegration.toGlucoseConcentrationRange

class ExactaGlanceDeviceMapper: AbstractDeviceMapper<ExactaGlance>() {
    /**
     * The generic columns come from toDeviceEntity, and copy then sets the four glucometer and
     * Bluetooth columns; a null target range is stored as null.
     */
    override fun mapToDB(device: ExactaGlance) = device.toDeviceEntity()
        .copy(
            bgmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
            lastSequenceNumber = device.lastSyncedSequenceNumber,
            bgmBloodGlucoseRange = device.targetRange?.toDBBloodGlucoseRangeEntity(),
        )

    /**
     * A null MAC address loads as "" and a null sequence number loads as 0, which matches a device
     * fresh from ExactaGlanceFactory.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity) = ExactaGlance(
        createdAt = dbEntity.createdAt,
        storeId = DeviceId(dbEntity.id),
        friendlyName = dbEntity.friendlyName,
        enabled = dbEntity.enabled,
        serialNumber = dbEntity.serialNumber,
        lastSyncTime = dbEntity.lastSyncTime,
        displayUnit = dbEntity.bgmDisplayUnit,
        targetRange = dbEntity.bgmBloodGlucoseRange?.toGlucoseConcentrationRange(),
        macAddress = dbEntity.btMacAddress ?: "",
        lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0
    )
}
