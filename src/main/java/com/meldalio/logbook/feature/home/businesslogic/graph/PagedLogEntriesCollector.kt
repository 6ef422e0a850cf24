/*
 * Re-emits each upstream value downstream as an EntriesRefreshed action, after casting it to a
 * list of ReadonlyEntry.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import kotlinx.coroutines.flow.FlowCollector

internal class PagedLogEntriesCollector<T>(
    val collector: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(GraphViewModel.Action.EntriesRefreshed(value as List<ReadonlyEntry>))
    }
}
