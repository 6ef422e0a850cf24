/*
 * Wraps a downstream collector so each emitted list of item states is narrowed by filterWith,
 * driven by the filter's two visibility flags, then forwarded.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredCollector(
    private val unsafeFlow: FlowCollector<List<ListItemState>>,
    private val filter: DataPointFilter,
) : FlowCollector<List<ListItemState>> {

    override suspend fun emit(value: List<ListItemState>) {
        val filtered =
            value.filterWith(
                showValidDataPoints = filter.showValidDataPoints,
                showInvalidDataPoints = filter.showInvalidDataPoints,
            )
        // One downstream emission per upstream list, even when filtering leaves it empty.
        unsafeFlow.emit(filtered)
    }
}
