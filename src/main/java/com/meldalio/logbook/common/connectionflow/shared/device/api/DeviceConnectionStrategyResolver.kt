/*
 * Suspending checks of whether a device model may be disconnected, and whether it may be connected
 * under a given DeviceConnectionStrategy.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.api

import com.meldalio.logbook.common.device.api.DeviceModel

interface DeviceConnectionStrategyResolver {
    suspend fun canDisconnect(model: DeviceModel): Boolean

    suspend fun canConnect(
        model: DeviceModel,
        deviceConnectionStrategy: DeviceConnectionStrategy
    ): Boolean
}
