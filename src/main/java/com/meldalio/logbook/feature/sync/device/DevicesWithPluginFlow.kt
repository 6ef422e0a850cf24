/*
 * Passes through, in upstream order, only devices whose modelIdentifier is in the observer's
 * plugins; the plugins are checked again for each device as it arrives.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DevicesWithPluginFlow(
    private val flow: Flow<Device>,
    private val observer: HistorySyncDeviceObserver,
): Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) {
        flow.collect { value ->
            if (value.modelIdentifier in observer.plugins) {
                collector.emit(value)
            }
        }
    }
}
