/*
 * Converts an Accu-Chek Guide meter to and from the shared device database row. Writing fills the
 * common columns through toDeviceEntity and then overlays the display unit, MAC address and
 * sequence number. Reading rebuilds every constructor field from the row.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

/**
 * Maps the device BloodGlucoseMeter model to fields from the base entity.
 */
internal class AccuChekGuideDeviceMapper : AbstractDeviceMapper<AccuChekGuide>() {

    override fun mapToDB(device: AccuChekGuide): DBDeviceEntity {
        return device.toDeviceEntity().copy(
            bgmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
            lastSequenceNumber = device.lastSyncedSequenceNumber,
        )
    }

    override fun mapToDevice(dbEntity: DBDeviceEntity): AccuChekGuide {
        // A missing MAC address is read as an empty string and a missing sequence number as 0. A
        // row holding nulls in those columns therefore does not round-trip unchanged.
        return AccuChekGuide(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            displayUnit = dbEntity.bgmDisplayUnit,
            macAddress = dbEntity.btMacAddress.orEmpty(),
            lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0,
        )
    }
}
