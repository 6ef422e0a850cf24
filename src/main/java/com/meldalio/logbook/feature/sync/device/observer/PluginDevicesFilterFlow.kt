/*
 * Cold flow that wraps upstream devices, filtering them on each collect through
 * PluginDevicesFilterCollector against the given observer's plugins.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PluginDevicesFilterFlow(
    private val upstream: Flow<Device>,
    private val observer: HistorySyncDeviceObserver,
) : Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) =
        upstream.collect(PluginDevicesFilterCollector(collector, observer))
}
