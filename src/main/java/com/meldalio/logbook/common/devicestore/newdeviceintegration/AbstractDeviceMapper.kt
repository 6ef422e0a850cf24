/*
 * Base for device-subtype mappers between a device and its Room row; subclasses supply both
 * directions and can build the shared columns with toDeviceEntity.
 */
package com.meldalio.logbook.common.devicestore.newdeviceintegration

import com.meldalio.logbook.common.device.api.Device

abstract class AbstractDeviceMapper<D : Device> : DeviceMapper<D> {

    abstract override fun mapToDB(device: D): DBDeviceEntity

    abstract override fun mapToDevice(dbEntity: DBDeviceEntity): D

    // Maps the common device fields; all other columns keep their defaults
    fun D.toDeviceEntity(): DBDeviceEntity = DBDeviceEntity(
        this.storeId.value,
        this.createdAt,
        this.modelIdentifier.id,
        this.friendlyName,
        this.enabled,
        this.serialNumber,
        this.lastSyncTime,
    )
}
