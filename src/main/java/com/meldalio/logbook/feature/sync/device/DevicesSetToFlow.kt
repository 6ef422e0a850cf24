/*
 * Turns a device set into a cold flow that emits each device in the set's iteration order.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

private class DevicesSetToFlow : suspend (Set<Device>) -> Flow<Device> {
    override suspend fun invoke(devices: Set<Device>): Flow<Device> {
        // An empty set gives a flow that completes without emitting.
        return devices.asFlow()
    }
}
