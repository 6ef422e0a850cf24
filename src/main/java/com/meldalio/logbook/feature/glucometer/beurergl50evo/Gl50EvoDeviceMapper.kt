/*
 * Converts a GL50 evo glucose meter to and from its database row. The common device fields are
 * shared with other devices, while the display unit, the Bluetooth MAC address and the last synced
 * sequence number go into their own columns.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

internal class Gl50EvoDeviceMapper : AbstractDeviceMapper<Gl50Evo>() {

    override fun mapToDB(device: Gl50Evo): DBDeviceEntity {
        // The shared columns are filled first, and copy then adds the columns specific to this
        // meter.
        val deviceEntity = device.toDeviceEntity()

        return deviceEntity.copy(
            bgmDisplayUnit = device.displayUnit,
            btMacAddress = device.macAddress,
            lastSequenceNumber = device.lastSyncedSequenceNumber,
        )
    }

    /**
     * A missing MAC address is read back as an empty string and a missing sequence number as 0.
     */
    override fun mapToDevice(dbEntity: DBDeviceEntity): Gl50Evo = Gl50Evo(
        createdAt = dbEntity.createdAt,
        storeId = DeviceId(dbEntity.id),
        friendlyName = dbEntity.friendlyName,
        enabled = dbEntity.enabled,
        serialNumber = dbEntity.serialNumber,
        lastSyncTime = dbEntity.lastSyncTime,
        displayUnit = dbEntity.bgmDisplayUnit,
        macAddress = dbEntity.btMacAddress ?: "",
        lastSyncedSequenceNumber = dbEntity.lastSequenceNumber ?: 0,
    )
}
