/*
 * Forwards a device downstream only if its model identifier is in the observer's plugins, which
 * are read again for every emitted device.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class PluginDeviceFirstCollector(
    private val downstream: FlowCollector<Device>,
    private val observer: HistorySyncDeviceObserver
) : FlowCollector<Device> {

    override suspend fun emit(value: Device) {
        if (value.modelIdentifier in observer.plugins) {
            downstream.emit(value)
        }
    }
}
