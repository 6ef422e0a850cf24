/*
 * Cold flow that, on each collect, collects upstream through EnabledDevicesFilterCollector, so
 * downstream sees enabled devices only.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledDevicesFilterFlow(private val upstream: Flow<Device>) : Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) =
        upstream.collect(EnabledDevicesFilterCollector(collector))
}
