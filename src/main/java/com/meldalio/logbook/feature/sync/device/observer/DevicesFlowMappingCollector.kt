/*
 * Turns each emitted device list into a set, dropping duplicates by Device equality and keeping
 * first-seen order.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter covering de-duplication of devices.
 */
class DevicesFlowMappingCollector(
    private val downstream: FlowCollector<Set<Device>>,
) : FlowCollector<List<Device>> {

    override suspend fun emit(value: List<Device>) = downstream.emit(value.toSet())
}
