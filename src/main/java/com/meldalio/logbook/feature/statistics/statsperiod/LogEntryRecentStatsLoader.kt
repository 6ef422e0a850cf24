/*
 * Builds the recent-stat tiles from log entries. It derives the window for the duration type from
 * the current clock, converts both ends through toStatisticsZonedTime into instants, and loads the
 * entries in that window from the repo. It then passes the entries, the type and the same instant
 * pair to the stats provider.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.toStatisticsZonedTime
import com.meldalio.time.core.CurrentTimeProvider

class LogEntryRecentStatsLoader(
    private val currentTimeProvider: CurrentTimeProvider,
    private val recentStatsProvider: LogEntryRecentStatsProvider,
    private val logEntryRepo: LogEntryRepo,
) : RecentStatTilesLoader {
    override suspend fun load(type: StatsDurationType): RecentStatTiles {
        val (start, end) = type.dateRange(currentTimeProvider.getClock())

        val startZoned = start.toStatisticsZonedTime().toInstant()
        val endZoned = end.toStatisticsZonedTime().toInstant()

        val logEntryList = logEntryRepo.getEntriesBetween(startZoned, endZoned)

        // Because the same pair that bounded the query is passed on, the tiles describe exactly
        // the fetched window.
        return recentStatsProvider.getRecentStats(logEntryList, type, Pair(startZoned, endZoned))
    }
}
