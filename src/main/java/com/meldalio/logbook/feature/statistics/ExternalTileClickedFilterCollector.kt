/*
 * Forwards tile-click external effects to the wrapped collector; any other effect is dropped
 * without error.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.StatisticsViewModel.ExternalEffect
import kotlinx.coroutines.flow.FlowCollector

class ExternalTileClickedFilterCollector(
    private val downstream: FlowCollector<ExternalEffect.StatisticsTileClicked>
) : FlowCollector<ExternalEffect> {

    override suspend fun emit(value: ExternalEffect) {
        if (value is ExternalEffect.StatisticsTileClicked) {
            // The smart cast gives the value the subtype the downstream expects.
            downstream.emit(value)
        }
    }
}
