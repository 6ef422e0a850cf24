/*
 * Converts between a database device row and the pen object both ways: reading copies the columns
 * and wraps the id, and writing uses the shared base conversion and then adds the Bluetooth
 * address.
 */
package com.meldalio.logbook.feature.pen.lillytsb

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.newdeviceintegration.AbstractDeviceMapper
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity

class LillyTsbDeviceMapper : AbstractDeviceMapper<LillyTsb>() {
    override fun mapToDevice(dbEntity: DBDeviceEntity): LillyTsb {
        // A null address column becomes an empty string, so writing that device back stores an
        // empty address rather than null.
        return LillyTsb(
            createdAt = dbEntity.createdAt,
            storeId = DeviceId(dbEntity.id),
            friendlyName = dbEntity.friendlyName,
            enabled = dbEntity.enabled,
            serialNumber = dbEntity.serialNumber,
            lastSyncTime = dbEntity.lastSyncTime,
            macAddress = dbEntity.btMacAddress ?: "",
        )
    }

    override fun mapToDB(device: LillyTsb): DBDeviceEntity {
        return device.toDeviceEntity().copy(
            btMacAddress = device.macAddress
        )
    }
}
