/*
 * Wraps an upstream flow of view sync states so that every collection passes each value through
 * ViewSyncStateFilter, which keeps states from the log entry list away from collectors.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredViewSyncFlow(
    private val upstream: Flow<ViewSyncState>
) : Flow<ViewSyncState> {

    override suspend fun collect(collector: FlowCollector<ViewSyncState>) {
        upstream.collect(ViewSyncStateFilter(downstream = collector))
    }
}
