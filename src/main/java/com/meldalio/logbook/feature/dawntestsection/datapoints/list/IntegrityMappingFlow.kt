package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.IntegrityState
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import data.source.LocalStore
import data.source.QueryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the query results of [source] to [ListItemState]s, looking up the [IntegrityState] of
 * each data point in the [localStore].
 */
internal class IntegrityMappingFlow(
    private val source: Flow<QueryResult>,
    private val localStore: LocalStore,
) : Flow<List<ListItemState>> {
    /**
     * Each collect starts a new collection of source, and integrity states are looked up again for
     * every result it emits.
     */
    override suspend fun collect(collector: FlowCollector<List<ListItemState>>) {
        source.collect(IntegrityMappingCollector(collector, localStore))
    }
}
