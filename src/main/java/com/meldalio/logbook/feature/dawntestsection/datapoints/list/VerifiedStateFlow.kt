package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.IntegrityState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import data.source.QueryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the query results of [source] to [ListItemState]s that are all marked as
 * [IntegrityState.VERIFIED].
 */
internal class VerifiedStateFlow(
    private val source: Flow<QueryResult>,
) : Flow<List<ListItemState>> {

    /**
     * Each collect starts a fresh collection of source and emits one list for every query result
     * it delivers.
     */
    override suspend fun collect(collector: FlowCollector<List<ListItemState>>) {
        source.collect(VerifiedStateCollector(collector))
    }
}
