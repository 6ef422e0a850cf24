/*
 * Maps a HealthConnect device to a database row through toDeviceEntity, and back by copying each
 * row field.
 */
package com.meldalio.logbook.feature.healthconnect.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

class HealthConnectDeviceMapper : AbstractDeviceMapper<HealthConnect>() {

    override fun mapToDB(device: HealthConnect) = device.toDeviceEntity()

    /**
     * The arguments after createdAt are positional, so they must stay in the constructor's
     * parameter order.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity) = HealthConnect(
        storeId = DeviceId(dbEntity.id),
        createdAt = dbEntity.createdAt,
        dbEntity.friendlyName,
        dbEntity.enabled,
        dbEntity.lastSyncTime,
        dbEntity.serialNumber,
    )
}
