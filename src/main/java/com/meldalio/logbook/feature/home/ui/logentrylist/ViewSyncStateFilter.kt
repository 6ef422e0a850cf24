/*
 * Collector that casts each value to ViewSyncState and forwards it downstream only when its source
 * is not LOG_ENTRY_LIST, silently dropping the rest; a value of another type makes the cast throw.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.FlowCollector

class ViewSyncStateFilter<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as ViewSyncState).also {
            if (it.source != Source.LOG_ENTRY_LIST) downstream.emit(value)
        }
    }
}
