/*
 * Maps each query result to list item states with every item marked verified via
 * VerifiedIntegrityState, then emits the list downstream; no integrity lookup occurs here.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import data.source.QueryResult
import kotlinx.coroutines.flow.FlowCollector

internal class VerifiedStateCollector(
    private val unsafeFlow: FlowCollector<List<ListItemState>>,
) : FlowCollector<QueryResult> {

    override suspend fun emit(value: QueryResult) {
        unsafeFlow.emit(value.toListItemStates(VerifiedIntegrityState))
    }
}
