/*
 * Forwards only devices whose enabled flag is true, in upstream order; upstream waits while the
 * downstream collector handles each emit.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledDevicesFlow(
    private val flow: Flow<Device>,
): Flow<Device> {
    override suspend fun collect(collector: FlowCollector<Device>) {
        flow.collect { value ->
            if (value.enabled) {
                collector.emit(value)
            }
        }
    }
}
