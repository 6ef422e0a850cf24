/*
 * Converts AndUa651Bpm to and from DBDeviceEntity. Common fields go through the base mapper's
 * toDeviceEntity, while the display unit and MAC address use their own columns.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

class AndUa651DeviceMapper : AbstractDeviceMapper<AndUa651Bpm>() {

    override fun mapToDB(
        device: AndUa651Bpm,
    ): DBDeviceEntity {
        val baseEntity = device.toDeviceEntity()

        return baseEntity.copy(
            bpmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress
        )
    }

    /**
     * A row with no MAC address gives an empty string because the device field is not nullable.
     * Model and Bluetooth values come from AndUa651Bpm itself.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity): AndUa651Bpm {
        return AndUa651Bpm(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            displayUnit = dbEntity.bpmDisplayUnit,
            macAddress = dbEntity.btMacAddress ?: ""
        )
    }
}
