package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DevicesSetFlow(
    private val source: Flow<List<Device>>,
) : Flow<Set<Device>> {

    /**
     * Each collect runs source anew; every list arrives downstream as a set.
     */
    override suspend fun collect(collector: FlowCollector<Set<Device>>) {
        source.collect(DevicesSetCollector(collector))
    }
}
