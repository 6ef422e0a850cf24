/*
 * Two-way conversion between one device subtype and its database row.
 */
package com.meldalio.logbook.common.devicestore.newdeviceintegration

import com.meldalio.logbook.common.device.api.Device

interface DeviceMapper<D : Device> {

    fun mapToDB(device: D): DBDeviceEntity

    fun mapToDevice(dbEntity: DBDeviceEntity): D
}
