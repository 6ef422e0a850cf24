/*
 * Builds one statistics page per StatsDurationType except DAY, in enum order, each covering a
 * period that ends today. For each type the range comes from getBeginOfPeriod, entries in it are
 * loaded and summarized by the recent stats provider, and the summary becomes big top tiles and
 * regular bottom tiles. All work runs on the IO dispatcher inside runCatching, and getFlow emits
 * the finished list once.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.LogEntryRecentStatsProvider
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.statistics.toStatisticsZonedTime
import com.meldalio.logbook.feature.statistics.formatTitle
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.DateRangeFormatter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class LogEntryCreateStatsDurationTypePagesUseCase(
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dateRangeFormatter: DateRangeFormatter,
    private val tileValueConverter: TileValueConverter,
    private val logEntryRepo: LogEntryRepo,
    private val recentStatsProvider: LogEntryRecentStatsProvider,
    private val dispatcherProvider: DispatcherProvider,
) : CreateStatsDurationTypePagesUseCase {

    /**
     * Emits a single list and completes; a failure from invoke is rethrown to the collector by
     * getOrThrow instead of being emitted.
     */
    override suspend fun getFlow(
        onClick: (tile: Tile) -> Unit,
    ) = flow {
        emit(invoke(onClick).getOrThrow())
    }

    internal suspend operator fun invoke(
        onClick: (tile: Tile) -> Unit,
    ) = withContext(dispatcherProvider.io) {
        // DAY is removed before indexing, so isFirst and isLast refer to positions in the filtered
        // list.
        val statsDurationTypes = StatsDurationType
            .entries
            .filterNot { statsDurationType ->
                statsDurationType == StatsDurationType.DAY
            }
        // An exception while loading or formatting any page fails the whole result, so no partial
        // list is returned.
        runCatching {
            statsDurationTypes
                .mapIndexed { index, statsDurationType ->
                    val dateRange = ZonedDateTime.now(currentTimeProvider.getClock())
                        .with(LocalTime.MAX)
                        .let { end ->
                            statsDurationType.getBeginOfPeriod(end) to end
                        }
                    val recentStatistics = loadRecentStatistics(
                        statsPeriod = statsDurationType,
                        dateRange = dateRange,
                    )
                    StatsPeriodPage(
                        type = statsDurationType,
                        title = resourceProvider.formatTitle(statsDurationType),
                        subTitle = dateRangeFormatter.formatWithAbbreviatedMonth(
                            dateRange.first.toInstant(),
                            dateRange.second.toInstant(),
                        ),
                        data = PeriodStatsOverviewData(
                            topTiles = tileValueConverter.toLabeledTiles(
                                valueTiles = recentStatistics.topTiles,
                                tileSize = TileSize.Big,
                                onClick = onClick,
                            ),
                            bottomTiles = tileValueConverter.toLabeledTiles(
                                valueTiles = recentStatistics.bottomTiles,
                                onClick = onClick,
                            ),
                        ),
                        isFirst = index == 0,
                        isLast = index == statsDurationTypes.size - 1
                    )
                }
        }
    }

    private suspend fun loadRecentStatistics(
        statsPeriod: StatsDurationType,
        dateRange: Pair<ZonedDateTime, ZonedDateTime>
    ): RecentStatTiles {
        // Both bounds pass through toStatisticsZonedTime before the query, and the converted pair,
        // not the original range, is handed to the stats provider.
        val statisticsStart = dateRange.first.toStatisticsZonedTime().toInstant()
        val statisticsEnd = dateRange.second.toStatisticsZonedTime().toInstant()
        // The end bound is exclusive, so an entry stamped exactly at statisticsEnd is not loaded.
        val logEntries = logEntryRepo.getEntriesBetween(
            start = statisticsStart,
            endExclusive = statisticsEnd,
        )
        return recentStatsProvider.getRecentStats(
            entries = logEntries,
            duration = statsPeriod,
            dateRange = statisticsStart to statisticsEnd
        )
    }
}

/**
 * Subtracts one day less than the period length and snaps to midnight, so the range spans that
 * many calendar days including the end day; for example, a 7-day duration ending Friday at
 * 23:59:59.999999999 begins the previous Saturday at 00:00.
 */
internal fun StatsDurationType.getBeginOfPeriod(
    end: ZonedDateTime,
) = end.minus(duration.toDays() - 1L, ChronoUnit.DAYS)
    .with(LocalTime.MIN)
