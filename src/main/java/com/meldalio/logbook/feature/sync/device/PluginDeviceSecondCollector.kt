/*
 * Lets a device through only when its model identifier is found in the observer's plugins; the
 * check is repeated for each emission, not cached.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class PluginDeviceSecondCollector(
    private val downstream: FlowCollector<Device>,
    private val observer: HistorySyncDeviceObserver,
) : FlowCollector<Device> {

    override suspend fun emit(value: Device) {
        if (value.modelIdentifier in observer.plugins) {
            downstream.emit(value)
        }
    }
}
