/*
 * Suspending checks on whether a device model may connect under a given strategy or may
 * disconnect, each offered for one device and for a list.
 */
package com.meldalio.logbook.common.connectionflow.shared.api

import com.meldalio.logbook.common.device.api.DeviceModel

interface DeviceConnectionStrategyResolver {
    suspend fun canConnect(
        device: DeviceModel,
        strategy: DeviceConnectionStrategy,
    ): Boolean

    suspend fun canConnect(
        devices: List<DeviceModel>,
        strategy: DeviceConnectionStrategy,
    ): Boolean

    suspend fun canDisconnect(device: DeviceModel): Boolean
    suspend fun canDisconnect(devices: List<DeviceModel>): Boolean
}
