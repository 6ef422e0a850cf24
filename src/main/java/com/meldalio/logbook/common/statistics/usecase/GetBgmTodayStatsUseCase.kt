/*
 * Turns each day emitted by the current-day flow into that day's blood-glucose tiles. For every
 * emitted day it checks the statistics feature and reads that day's log entries from the
 * repository. It passes them to the recent-stats provider, whose top and bottom tiles become a
 * BgmStats value.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider
import com.meldalio.logbook.common.statistics.getStartAndEndOfDayInCurrentTimeZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBgmTodayStatsUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val logEntryRepo: LogEntryRepo,
    private val recentStatsProvider: LogEntryRecentStatsProvider,
    private val currentDayFlow: CurrentDayFlow,
) : GetTodayStatsUseCase {

    private fun getEntriesOfToday(startOfDay: Instant, endOfDay: Instant): List<LogEntry> =
        logEntryRepo.getEntriesBetween(startOfDay, endOfDay)

    /**
     * Uses map rather than a switching operator, so entries are read once per emitted day. Entries
     * added later in the same day appear only after the day flow emits again.
     */
    override suspend fun invoke(): Flow<TodayStatsTiles.BgmStats?> = currentDayFlow
        .day
        .map { day ->
            if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.STATISTICS)) return@map null

            getStartAndEndOfDayInCurrentTimeZone(day).let { (startOfDay, endOfDay) ->
                getEntriesOfToday(startOfDay, endOfDay).let { entries ->

                    val recentStats = recentStatsProvider.getRecentStats(
                        logEntries = entries,
                        statsType = StatsDurationType.DAY,
                        glucoseCalculationPeriod = startOfDay to endOfDay,
                    )

                    TodayStatsTiles.BgmStats(topTiles = recentStats.topTiles, bottomTiles = recentStats.bottomTiles)
                }
            }
        }
}
