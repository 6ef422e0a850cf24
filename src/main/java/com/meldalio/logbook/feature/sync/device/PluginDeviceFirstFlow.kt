/*
 * Narrows a device flow to devices whose model identifier is among the observer's plugins,
 * wrapping the caller's collector in a new PluginDeviceFirstCollector per collect call.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PluginDeviceFirstFlow(
    private val source: Flow<Device>,
    private val observer: HistorySyncDeviceObserver,
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        source.collect(PluginDeviceFirstCollector(collector, observer))
    }
}
