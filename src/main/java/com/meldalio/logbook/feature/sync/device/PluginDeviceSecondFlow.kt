/*
 * Narrows a device flow to devices whose model identifier is in the observer's plugins, collecting
 * the source through a new PluginDeviceSecondCollector per collect call.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PluginDeviceSecondFlow(
    private val source: Flow<Device>,
    private val observer: HistorySyncDeviceObserver,
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        source.collect(PluginDeviceSecondCollector(collector, observer))
    }
}
