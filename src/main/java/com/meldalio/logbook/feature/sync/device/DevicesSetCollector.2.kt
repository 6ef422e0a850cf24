package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class DevicesSetCollector(
    private val downstream: FlowCollector<Set<Device>>,
) : FlowCollector<List<Device>> {

    /**
     * Equal devices in one list collapse to one, keeping first-seen order.
     */
    override suspend fun emit(value: List<Device>) {
        downstream.emit(value.toSet())
    }
}
