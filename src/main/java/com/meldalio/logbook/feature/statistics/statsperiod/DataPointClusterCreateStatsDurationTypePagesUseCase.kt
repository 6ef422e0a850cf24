/*
 * Builds one statistics page for each duration type except DAY, each covering whole days that end
 * today. For each type, invoke takes the end of today from the injected clock and derives the
 * start with getBeginOfPeriod. On the IO dispatcher it loads the data points in that range and has
 * the stats provider split them into top and bottom tiles. It labels those tiles and wires their
 * clicks to the caller's callback. An exception while building any page turns the whole result
 * into a failure.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.data.clustering.DataPointRepo
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.DateRangeFormatter
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DataPointClusterCreateStatsDurationTypePagesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dateRangeFormatter: DateRangeFormatter,
    private val tileValueConverter: TileValueConverter,
    private val dataPointRepo: DataPointRepo,
    private val recentStatsProvider: DataPointRecentStatsProvider,
    private val dispatcherProvider: DispatcherProvider,
) {

    suspend operator fun invoke(
        dispatchedStatisticsAdapterEvent: (StatisticsAdapterEvent) -> Unit,
    ): Result<List<StatsPeriodPage>> {
        return withContext(dispatcherProvider.io) {
            // DAY is filtered out before mapping, so its page is never built.
            val statsDurationTypes = StatsDurationType.entries
                .filter { it != StatsDurationType.DAY }
            runCatching {
                statsDurationTypes
                    .mapIndexed { index, statsDurationType ->
                        val end = ZonedDateTime.now(currentTimeProvider.getClock()).with(LocalTime.MAX)
                        val begin = getBeginOfPeriod(end, statsDurationType)
                        val dataTiles = loadRecentStatistics(statsDurationType, Pair(begin, end))
                        val title = getTitle(statsDurationType)
                        val dateRange = dateRangeFormatter.formatWithAbbreviatedMonth(
                            begin.toInstant(),
                            end.toInstant(),
                        )

                        // Top tiles are drawn big, while bottom tiles use the converter's default
                        // size. Both kinds of tile send their clicks to the callback passed to
                        // invoke.
                        val topTiles = tileValueConverter.toLabeledTiles(
                            dataTiles.topTiles,
                            TileSize.Big,
                        ) { dispatchedStatisticsAdapterEvent(StatisticsAdapterEvent.StatisticsTileClicked(it)) }

                        val bottomTiles = tileValueConverter.toLabeledTiles(
                            dataTiles.bottomTiles,
                        ) { dispatchedStatisticsAdapterEvent(StatisticsAdapterEvent.StatisticsTileClicked(it)) }

                        // The first and last flags come from the list position, so page order
                        // follows the enum's declaration order with DAY removed.
                        StatsPeriodPage(
                            statsDurationType,
                            title,
                            dateRange,
                            PeriodStatsOverviewData(topTiles, bottomTiles),
                            index == 0,
                            index == statsDurationTypes.size - 1,
                        )
                    }
            }
        }
    }

    private fun getTitle(statsDurationType: StatsDurationType): String {
        return resourceProvider.getString(
            when (statsDurationType) {
                StatsDurationType.ONE_WEEK -> R.string.analysisStatsHeading_week
                StatsDurationType.TWO_WEEKS -> R.string.analysisStatsHeading_14days
                StatsDurationType.ONE_MONTH -> R.string.analysisStatsHeading_month
                StatsDurationType.THREE_MONTHS -> R.string.analysisStatsHeading_quarter
                else -> error("No supported period")
            },
        )
    }

    private suspend fun loadRecentStatistics(
        statsPeriod: StatsDurationType,
        dateRange: Pair<ZonedDateTime, ZonedDateTime>,
    ): RecentStatTiles {
        // The range is converted to instants once, so the repository query and the stats provider
        // get the same bounds.
        val startTime = dateRange.first.withZoneSameInstant(ZoneOffset.UTC).toInstant()
        val endTime = dateRange.second.withZoneSameInstant(ZoneOffset.UTC).toInstant()

        val dataPoints = dataPointRepo.getDataPointsInRange(
            startTime,
            endTime,
        )

        return recentStatsProvider.getRecentStats(
            dataPoints,
            statsPeriod,
            startTime to endTime,
        )
    }

    // The period ends on the day of `end` and starts at the beginning of its first day.
    fun getBeginOfPeriod(end: ZonedDateTime, period: StatsDurationType): ZonedDateTime {
        // toDays drops any partial day. For a 7-day duration with end on the 10th at
        // 23:59:59.999999999, subtracting 6 days gives the 4th. LocalTime.MIN then moves that to
        // midnight, so the range spans seven whole days including today.
        val days = period.duration.toDays()
        return end
            .minus(days - 1, ChronoUnit.DAYS)
            .with(LocalTime.MIN)
    }
}
