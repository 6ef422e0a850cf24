/*
 * Passes downstream only view sync states whose source is not the log entry list, and silently
 * drops the rest.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.FlowCollector

class ViewSyncFilterCollector<T>(
    private val unsafeFlow: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a ViewSyncState, whatever T is; any other type throws
        // ClassCastException here.
        if ((value as ViewSyncState).source != Source.LOG_ENTRY_LIST) {
            unsafeFlow.emit(value)
        }
    }
}
