/*
 * Forwards a device only when the observer reports it as registered, asking once per emitted
 * device and dropping any device it rejects.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredDeviceCollector(
    private val downstream: FlowCollector<Device>,
    private val observer: HistorySyncDeviceObserver
) : FlowCollector<Device> {

    override suspend fun emit(value: Device) {
        if (observer.isRegistered(value)) {
            downstream.emit(value)
        }
    }
}
