/*
 * Narrows the view model's external effect flow to its tile-click effects, typed as that subtype.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.feature.statistics.StatisticsViewModel.ExternalEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExternalTileClickedFilter(
    private val upstream: Flow<ExternalEffect>
) : Flow<ExternalEffect.StatisticsTileClicked> {

    override suspend fun collect(collector: FlowCollector<ExternalEffect.StatisticsTileClicked>) {
        // Every collect call starts its own upstream collection.
        upstream.collect(ExternalTileClickedFilterCollector(collector))
    }
}
