/*
 * Streams the continuous-glucose tiles for the current day. For each day emitted by the
 * current-day flow it switches to the provider's stats flow for that day's range, so the tiles
 * update whenever the provider emits.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider
import com.meldalio.logbook.common.statistics.getStartAndEndOfDayInCurrentTimeZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetCgmTodayStatsUseCase(
    private val cgmRecentStatsProvider: CgmRecentStatsProvider,
    private val currentDayFlow: CurrentDayFlow,
) : GetTodayStatsUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(): Flow<TodayStatsTiles?> = currentDayFlow
        .day
        .flatMapLatest { day ->
            getStartAndEndOfDayInCurrentTimeZone(day).let { startAndEnd ->
                cgmRecentStatsProvider.getRecentCgmStatsFlow(
                    statsType = StatsDurationType.DAY,
                    dateRange = startAndEnd,
                ).map { stats ->
                    // Top and bottom tiles are shown as one list
                    TodayStatsTiles.CgmStats(stats.topTiles + stats.bottomTiles)
                }
            }
        }
}
