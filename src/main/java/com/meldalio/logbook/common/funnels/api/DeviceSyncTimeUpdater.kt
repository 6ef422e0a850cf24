/*
 * Records a device's last sync time, found by device or by model identifier and MAC address.
 */
package com.meldalio.logbook.common.funnels.api

import com.meldalio.logbook.common.device.api.Device

interface DeviceSyncTimeUpdater {

    suspend fun updateSyncTimeForDevice(device: Device)
    suspend fun updateSyncTimeForDevice(modelIdentifier: String, macAddress: String)

}
