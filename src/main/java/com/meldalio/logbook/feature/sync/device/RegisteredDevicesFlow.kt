/*
 * Forwards only devices the observer reports as registered, calling isRegistered once per upstream
 * device; an exception from that check or from emit ends collection.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisteredDevicesFlow(
    private val flow: Flow<Device>,
    private val observer: HistorySyncDeviceObserver,
): Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) {
        flow.collect { value ->
            if (observer.isRegistered(value)) {
                collector.emit(value)
            }
        }
    }
}
