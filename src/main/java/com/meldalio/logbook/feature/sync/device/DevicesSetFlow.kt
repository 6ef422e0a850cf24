/*
 * Presents a flow of device lists as a flow of device sets. Each collect call restarts the
 * upstream, and DevicesSetCollector removes duplicate devices from every emission.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DevicesSetFlow(
    private val upstream: Flow<List<Device>>
) : Flow<Set<Device>> {
    override suspend fun collect(
        collector: FlowCollector<Set<Device>>
    ) {
        upstream.collect(DevicesSetCollector(collector))
    }
}
