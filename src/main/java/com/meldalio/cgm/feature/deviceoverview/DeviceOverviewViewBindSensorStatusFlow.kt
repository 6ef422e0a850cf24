package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] operator implementation.
 *
 * This class implements the `Flow` interface.
 * It maps each state of a source [Flow] to its sensor status, connection state and resource provider.
 */
internal class DeviceOverviewViewBindSensorStatusFlow(
    private val unsafeTransform: Flow<DeviceOverviewViewModel.State>
) : Flow<Triple<Any?, Any?, ResourceProvider>> {

    /**
     * Each call collects the source again. Every state emits one triple, and repeated equal
     * triples are not filtered out.
     */
    override suspend fun collect(collector: FlowCollector<Triple<Any?, Any?, ResourceProvider>>) {
        unsafeTransform.collect(DeviceOverviewViewBindSensorStatusCollector(collector))
    }
}
