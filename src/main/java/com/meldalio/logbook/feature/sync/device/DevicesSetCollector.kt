/*
 * Adapts a device-set collector so that it accepts device lists, converting each emitted list into
 * a set.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

import kotlinx.coroutines.flow.FlowCollector

internal class DevicesSetCollector(
    private val collector: FlowCollector<Set<Device>>
) : FlowCollector<List<Device>> {
    override suspend fun emit(
        value: List<Device>
    ) {
        // Equal devices collapse into one, and first-seen order is kept.
        collector.emit(value.toSet())
    }
}
