package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] operator implementation.
 *
 * This class implements the `Flow` interface.
 * It maps each state of a source [Flow] to its formatted last sync time and resource provider.
 */
internal class DeviceOverviewViewBindLastSyncTimeFlow(
    private val unsafeTransform: Flow<DeviceOverviewViewModel.State>
) : Flow<Pair<String?, ResourceProvider>> {

    /**
     * Each call collects the source again. Every state emits one pair, even when the values are
     * unchanged from the previous state.
     */
    override suspend fun collect(collector: FlowCollector<Pair<String?, ResourceProvider>>) {
        unsafeTransform.collect(DeviceOverviewViewBindLastSyncTimeCollector(collector))
    }
}
