/*
 * Passes on only the values that are Device instances, dropping everything else, nulls included.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

class DeviceInstanceFilterCollector(
    private val downstream: FlowCollector<Device>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is Device) {
            downstream.emit(value)
        }
    }
}
