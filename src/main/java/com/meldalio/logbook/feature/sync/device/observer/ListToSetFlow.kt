/*
 * Converts a flow of device lists into a flow of sets, collapsing duplicate devices, and each
 * collect wraps the caller in a new ListToSetFlowCollector.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListToSetFlow(
    private val upstream: Flow<List<Device?>>,
) : Flow<Set<Device?>> {

    override suspend fun collect(
        collector: FlowCollector<Set<Device?>>,
    ) {
        val downstream = ListToSetFlowCollector(collector)
        upstream.collect(downstream)
    }
}
