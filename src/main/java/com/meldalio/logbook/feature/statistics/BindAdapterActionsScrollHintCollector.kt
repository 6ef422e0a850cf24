package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.TileValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cast in emit only checks the type and throws ClassCastException on anything else; the
 * TileValue content is ignored.
 */
internal class BindAdapterActionsScrollHintCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Any?> {
    // Every tile value turns into the hint on how to fix an incomplete entry.
    override suspend fun emit(value: Any?) {
        (value as TileValue).also {
            collector.emit(
                value = StatisticsViewModel.Action.ShowLearnHowToScrollToFixIncompleteEntry as T
            )
        }
    }
}
