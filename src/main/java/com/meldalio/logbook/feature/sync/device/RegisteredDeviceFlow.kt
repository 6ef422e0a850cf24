/*
 * Narrows a device flow to registered devices: each collect call runs the source through a new
 * RegisteredDeviceCollector, so the observer is consulted during collection, not at construction.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredDeviceFlow(
    private val source: Flow<Device>,
    private val observer: HistorySyncDeviceObserver,
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        source.collect(RegisteredDeviceCollector(collector, observer))
    }
}
