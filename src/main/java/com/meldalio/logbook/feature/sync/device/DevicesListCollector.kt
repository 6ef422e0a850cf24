/*
 * Lets a collector of device lists receive device sets by forwarding each set downstream as a
 * list.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

import kotlinx.coroutines.flow.FlowCollector

internal class DevicesListCollector(
    private val collector: FlowCollector<List<Device>>
) : FlowCollector<Set<Device>> {
    override suspend fun emit(
        value: Set<Device>
    ) {
        // The list keeps the set's iteration order, and an empty set is passed on as an empty
        // list.
        collector.emit(value.filterIsInstance<Device>())
    }
}
