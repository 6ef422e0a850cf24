/*
 * Turns a flow of nullable device sets into non-null device collections by wrapping each collector
 * in a new DeviceFilterFlowCollector before collecting upstream.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFilterFlow(
    private val upstream: Flow<Set<Device?>>,
) : Flow<Collection<Device>> {

    override suspend fun collect(
        collector: FlowCollector<Collection<Device>>,
    ) {
        val downstream = DeviceFilterFlowCollector(collector)
        upstream.collect(downstream)
    }
}
