/*
 * Starts loading one historical period in the view model, then relays that period's stats flow,
 * tagging each tile list with the show-more flag given on invocation.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.statistics.StatsDurationType
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class HistoricStatsTransform(
    private val viewModel: StatisticsViewModel,
    private val statsType: StatsDurationType,
) : suspend (FlowCollector<Pair<Boolean, List<TileSectionValue>>>, Boolean) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Pair<Boolean, List<TileSectionValue>>>,
        shouldShowMore: Boolean,
    ) {
        viewModel.dispatch(StatisticsViewModel.Action.StartLoadingHistoricalPeriod(statsType))
        // emitAll suspends until the stats flow completes, so every emission pairs the same
        // shouldShowMore value with the latest tile list.
        collector.emitAll(viewModel.getHistoricStatsFlow(statsType).map { shouldShowMore to it })
    }
}
