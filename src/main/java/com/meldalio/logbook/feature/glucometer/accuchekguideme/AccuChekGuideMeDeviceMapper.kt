/*
 * Converts a meter to and from its database row. Writing starts from the common entity conversion
 * and adds the display unit, MAC address and sequence number. Reading rebuilds every field and
 * fills defaults for null columns.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

internal class AccuChekGuideMeDeviceMapper : AbstractDeviceMapper<AccuChekGuideMe>() {

    override fun mapToDB(device: AccuChekGuideMe): DBDeviceEntity {
        // copy() keeps the common columns and overrides only the three meter-specific ones.
        return device.toDeviceEntity().copy(
            bgmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
            lastSequenceNumber = device.lastSyncedSequenceNumber,
        )
    }

    override fun mapToDevice(dbEntity: DBDeviceEntity): AccuChekGuideMe {
        return AccuChekGuideMe(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            displayUnit = dbEntity.bgmDisplayUnit,
            macAddress = dbEntity.btMacAddress ?: "",
            lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0L
        )
    }
}
