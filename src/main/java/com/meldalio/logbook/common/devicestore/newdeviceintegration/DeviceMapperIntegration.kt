/*
 * Converts between any Device, whatever its subtype, and its database row, in both directions.
 */
package com.meldalio.logbook.common.devicestore.newdeviceintegration

import com.meldalio.logbook.common.device.api.Device

interface DeviceMapperIntegration {

    fun deviceToDBDeviceEntity(device: Device): DBDeviceEntity

    fun dbDeviceEntityToDevice(dbDeviceEntity: DBDeviceEntity): Device
}
