/*
 * Emits each upstream device for which observer.isRegistered returns false, so this and the
 * registered filter split one source between them, unless registration changes between the two
 * collections.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnregisteredDevicesFlow(
    private val flow: Flow<Device>,
    private val observer: HistorySyncDeviceObserver,
): Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) {
        flow.collect { value ->
            val isRegistered = observer.isRegistered(value)
            if (!isRegistered) {
                collector.emit(value)
            }
        }
    }
}
