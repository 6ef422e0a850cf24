/*
 * Forwards each device to the wrapped collector only when it is enabled, and drops disabled
 * devices without any signal.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledDeviceCollector(
    private val downstream: FlowCollector<Device>
) : FlowCollector<Device> {

    override suspend fun emit(value: Device) {
        if (value.enabled) {
            downstream.emit(value)
        }
    }
}
