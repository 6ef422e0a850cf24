/*
 * Converts between AccuChekPerforma and its database row. Writing starts from the common entity
 * built by toDeviceEntity and adds the meter-specific unit, MAC address and sequence number.
 * Reading builds the full device back from the row, filling in defaults for missing columns.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

class AccuChekPerformaDeviceMapper : AbstractDeviceMapper<AccuChekPerforma>() {
    /**
     * The copy replaces only these three columns, so every other column keeps the value
     * toDeviceEntity gave it.
     */
    override fun mapToDB(device: AccuChekPerforma)= device.toDeviceEntity().copy(
        bgmDisplayUnit = device.displayUnit,
        btMacAddress = device.macAddress,
        lastSequenceNumber = device.lastSyncedSequenceNumber
    )

    /**
     * A null MAC becomes an empty string, and a null sequence number becomes 0, the same starting
     * value the factory gives a new device.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity) = AccuChekPerforma(
        createdAt = dbEntity.createdAt,
        storeId = DeviceId(dbEntity.id),
        friendlyName = dbEntity.friendlyName,
        enabled = dbEntity.enabled,
        serialNumber = dbEntity.serialNumber,
        lastSyncTime = dbEntity.lastSyncTime,
        displayUnit = dbEntity.bgmDisplayUnit,
        macAddress = dbEntity.btMacAddress ?: "",
        lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0
    )
}
