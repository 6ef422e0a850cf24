/*
 * Forwards a device only when its modelIdentifier is among the observer's plugins.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filtering devices to have a plugin registered.
 */
class PluginDevicesFilterCollector(
    private val downstream: FlowCollector<Device>,
    private val observer: HistorySyncDeviceObserver,

    ) : FlowCollector<Device> {
    override suspend fun emit(value: Device) {
        // The plugins are read on every emit, so the check follows the observer's current value.
        if (value.modelIdentifier in observer.plugins) {
            downstream.emit(value)
        }
    }
}
