/*
 * Wraps a flow of view sync states so that each collect subscribes upstream through
 * ViewSyncFilterCollector. It yields the same states, in order, minus those sourced from the log
 * entry list.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewSyncFilterFlow(
    private val unsafeTransform: Flow<ViewSyncState>,
) : Flow<ViewSyncState> {

    override suspend fun collect(collector: FlowCollector<ViewSyncState>) {
        val flowCollector = ViewSyncFilterCollector(collector)
        unsafeTransform.collect(flowCollector)
    }
}
