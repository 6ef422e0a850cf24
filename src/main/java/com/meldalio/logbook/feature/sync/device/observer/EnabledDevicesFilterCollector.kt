/*
 * Forwards a device downstream only when its enabled flag is true; disabled devices are dropped,
 * not held back.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter that filters out disabled devices.
 */
class EnabledDevicesFilterCollector(
    private val downstream: FlowCollector<Device>,
) : FlowCollector<Device> {
    override suspend fun emit(value: Device) {
        if (value.enabled) {
            downstream.emit(value)
        }
    }
}
