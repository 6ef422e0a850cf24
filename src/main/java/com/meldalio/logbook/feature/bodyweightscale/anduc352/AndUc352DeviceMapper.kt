/*
 * Converts the scale between its domain object and its database entity, in both directions.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

class AndUc352DeviceMapper : AbstractDeviceMapper<AndUc352Ws>() {
    override fun mapToDB(device: AndUc352Ws): DBDeviceEntity {
        val deviceEntity = device.toDeviceEntity()
        // Starts from the common fields produced by toDeviceEntity and overwrites only the two
        // scale-specific columns, display unit and MAC address.
        return deviceEntity.copy(
            bwsDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
        )
    }

    override fun mapToDevice(dbEntity: DBDeviceEntity): AndUc352Ws {
        // A null MAC address in the database becomes an empty string, because the device's
        // macAddress cannot be null. Display unit stays nullable.
        return AndUc352Ws(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            macAddress = dbEntity.btMacAddress ?: "",
            displayUnit = dbEntity.bwsDisplayUnit,
        )
    }
}
