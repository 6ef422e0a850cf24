/*
 * Adapts a device-list collector so that it accepts device sets, converting each emitted set into
 * a list.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

import kotlinx.coroutines.flow.FlowCollector

private class DevicesListCollectorAlt(
    private val collector: FlowCollector<List<Device>>
) : FlowCollector<Set<Device>> {
    override suspend fun emit(
        value: Set<Device>
    ) {
        // The list keeps the set's iteration order, and an empty set becomes an empty list.
        collector.emit(value.filterIsInstance<Device>())
    }
}
