package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DevicesListFlow(
    private val source: Flow<List<Device>>
) : Flow<List<Device>> {

    /**
     * Each collect runs source anew, passing its lists through a DevicesListCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<Device>>) {
        source.collect(DevicesListCollector(collector))
    }
}
