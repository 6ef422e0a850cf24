/*
 * Passes Device values to the downstream collector and silently drops null and every other type,
 * keeping upstream order.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFilteringCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Device) {
            downstream.emit(value)
        }
    }
}
