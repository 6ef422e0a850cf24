/*
 * Re-emits only devices whose enabled flag is false, unchanged and in upstream order; each collect
 * call collects the wrapped flow anew.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisabledDevicesFlow(
    private val flow: Flow<Device>,
): Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) {
        flow.collect { value ->
            if (!value.enabled) {
                collector.emit(value)
            }
        }
    }
}
