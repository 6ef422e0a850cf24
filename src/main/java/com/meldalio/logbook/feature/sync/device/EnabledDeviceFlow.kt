/*
 * Narrows a device flow to enabled devices: each collect call collects the source anew through a
 * fresh EnabledDeviceCollector wrapping the caller's collector.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledDeviceFlow(
    private val source: Flow<Device>
) : Flow<Device> {

    override suspend fun collect(collector: FlowCollector<Device>) {
        source.collect(EnabledDeviceCollector(collector))
    }
}
