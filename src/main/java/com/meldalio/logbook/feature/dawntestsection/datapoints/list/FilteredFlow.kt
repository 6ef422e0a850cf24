/*
 * Filters lazily: nothing runs until collect, which subscribes to the source and routes every
 * value through a FilteredCollector that holds the caller's collector and the filter.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Apply the requested [filter] to the values emitted by the [source].
 */
internal class FilteredFlow(
    private val source: Flow<List<ListItemState>>,
    private val filter: DataPointFilter,
) : Flow<List<ListItemState>> {

    override suspend fun collect(collector: FlowCollector<List<ListItemState>>) {
        // Completes when the source completes; source exceptions propagate unchanged.
        source.collect(FilteredCollector(collector, filter))
    }
}
