/*
 * Wraps a flow of device lists as a flow of device sets; collecting it collects upstream through
 * DevicesFlowMappingCollector.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DevicesFlowMapping(private val upstream: Flow<List<Device>>) : Flow<Set<Device>> {
    override suspend fun collect(collector: FlowCollector<Set<Device>>) =
        upstream.collect(DevicesFlowMappingCollector(collector))
}
