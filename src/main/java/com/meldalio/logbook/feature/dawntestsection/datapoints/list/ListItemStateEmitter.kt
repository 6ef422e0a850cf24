/*
 * Forwards every list to the wrapped collector unchanged, adding no filtering, mapping or
 * buffering, so it acts as a plain pass-through FlowCollector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState
import kotlinx.coroutines.flow.FlowCollector

internal class ListItemStateEmitter(
    private val collector: FlowCollector<List<ListItemState>>,
) : FlowCollector<List<ListItemState>> {
    override suspend fun emit(value: List<ListItemState>) {
        collector.emit(value)
    }
}
