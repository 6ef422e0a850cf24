/*
 * Converts between AccuChekMobile objects and DBDeviceEntity rows, adding the meter-specific
 * columns on top of the common fields that toDeviceEntity produces.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

class AccuChekMobileDeviceMapper : AbstractDeviceMapper<AccuChekMobile>() {

    /**
     * The common entity is built first, then copy overrides the display unit, MAC address and
     * sequence number, so these three values always come from the device.
     */
    override fun mapToDB(device: AccuChekMobile) = device.toDeviceEntity().copy(
        bgmDisplayUnit = device.displayUnit,
        btMacAddress = device.macAddress,
        lastSequenceNumber = device.lastSyncedSequenceNumber
    )

    /**
     * Null columns fall back to defaults: a missing MAC address becomes an empty string and a
     * missing sequence number becomes 0, which is the value the factory gives a new device.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity) = AccuChekMobile(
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
