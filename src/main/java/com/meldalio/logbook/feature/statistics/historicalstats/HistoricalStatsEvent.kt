/*
 * User actions sent from list rows: a toggled period header or a subscribe click.
 */
package com.meldalio.logbook.feature.statistics.historicalstats

sealed class HistoricalStatsEvent {
    data class HeaderToggled(val changedItem: HistoricalStatsItem.PeriodHeader) : HistoricalStatsEvent()
    object SubscribeClicked : HistoricalStatsEvent()
}
