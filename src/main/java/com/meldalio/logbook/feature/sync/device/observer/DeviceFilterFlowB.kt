/*
 * Same shape as DeviceFilterFlow but uses DeviceFilterFlowBCollector, and upstream is collected
 * afresh, in the caller's coroutine, on every collect call.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFilterFlowB(
    private val upstream: Flow<Set<Device?>>,
) : Flow<Collection<Device>> {

    override suspend fun collect(
        collector: FlowCollector<Collection<Device>>,
    ) {
        val downstream = DeviceFilterFlowBCollector(collector)
        upstream.collect(downstream)
    }
}
