/*
 * Presents a flow of device sets as a flow of device lists. Each collect call starts a new
 * collection of the upstream and converts every emission through DevicesListCollector.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DevicesListFlow(
    private val upstream: Flow<Set<Device>>
) : Flow<List<Device>> {
    override suspend fun collect(
        collector: FlowCollector<List<Device>>
    ) {
        upstream.collect(DevicesListCollector(collector))
    }
}
