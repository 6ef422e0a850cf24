/*
 * Turns each DataPointFilter into a stream of row lists. It calls observeAll on the store with the
 * view model as receiver scope and forwards every list to the given collector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import data.source.LocalStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestLambda(
    private val model: DataPointListViewModel,
    private val dawn: LocalStore,
) : suspend FlowCollector<List<ListItemState>>.(DataPointFilter) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<List<ListItemState>>,
        filter: DataPointFilter
    ) {
        // emitAll suspends until the observed flow completes or the coroutine is cancelled.
        collector.emitAll(with(model) { dawn.observeAll(filter) })
    }
}
