/*
 * A Flow that collects unsafeTransform through PagedLogEntriesCollector, so each upstream value
 * becomes one EntriesRefreshed action.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagedLogEntriesFlow(
    val unsafeTransform: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransform.collect(PagedLogEntriesCollector(collector))
    }
}
