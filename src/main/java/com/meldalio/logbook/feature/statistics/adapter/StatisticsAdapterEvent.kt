/*
 * Defines the closed set of events for the statistics adapter, each carrying only the data its
 * case needs. Because the class is sealed, a when over it can be exhaustive, so any new subclass
 * must be handled wherever such a when exists.
 */
package com.meldalio.logbook.feature.statistics.adapter

import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodPage

sealed class StatisticsAdapterEvent {
    data class StatsPageChange(val statsDurationType: StatsDurationType) : StatisticsAdapterEvent()
    data class HeaderToggled(val changedItem: StatisticsItem.HistoricalStatsHeader) : StatisticsAdapterEvent()
    data class StatisticsTileClicked(val tileValue: TileValue) : StatisticsAdapterEvent()
    data object SubscribeClicked : StatisticsAdapterEvent()
    /**
     * The payload is a callback, and data class equality compares lambdas by reference, so two
     * such events are equal only when they hold the same function instance.
     */
    data class DateSelectorClicked(val onSelected: (StatsDurationType) -> Unit) : StatisticsAdapterEvent()
    data class PagerUpdated(val pages: List<StatsPeriodPage>) : StatisticsAdapterEvent()
    data class IncompleteEntryFound(val position: Int) : StatisticsAdapterEvent()
}
