/*
 * Converts between ContourNextOne and the shared DBDeviceEntity row in both directions. Only the
 * three model-specific columns, display unit, MAC address and sequence number, are handled here,
 * and the common columns come from the inherited toDeviceEntity.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

internal class ContourNextOneDeviceMapper : AbstractDeviceMapper<ContourNextOne>() {

    /**
     * Starts from the generic entity and overlays the model-specific columns with copy.
     */
    override fun mapToDB(device: ContourNextOne): DBDeviceEntity = device.toDeviceEntity().copy(
        bgmDisplayUnit = device.displayUnit,
        btMacAddress = device.macAddress,
        lastSequenceNumber = device.lastSyncedSequenceNumber,
    )

    override fun mapToDevice(dbEntity: DBDeviceEntity): ContourNextOne = ContourNextOne(
        createdAt = dbEntity.createdAt,
        storeId = DeviceId(dbEntity.id),
        friendlyName = dbEntity.friendlyName,
        enabled = dbEntity.enabled,
        serialNumber = dbEntity.serialNumber,
        lastSyncTime = dbEntity.lastSyncTime,
        displayUnit = dbEntity.bgmDisplayUnit,
        macAddress = dbEntity.btMacAddress ?: "",
        lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0L,
    )
}
