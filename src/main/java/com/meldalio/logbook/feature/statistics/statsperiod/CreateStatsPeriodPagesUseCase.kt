/*
 * Builds one statistics page for each StatsPeriod except DAY. Every page covers a whole-day range
 * that ends at the last moment of today in the clock's zone. For each period it derives the start
 * of the range and loads the log entries between the two instants. The stats provider turns those
 * entries into top and bottom tile groups, and the converter labels them, with the top group at
 * big size. The page title comes from the period, and the subtitle is the formatted date range.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.RecentStatsProvider
import com.meldalio.logbook.common.statistics.StatsPeriod
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.time.DateRangeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

internal class CreateStatsPeriodPagesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dateRangeFormatter: DateRangeFormatter,
    private val tileValueConverter: TileValueConverter,
    private val logEntryRepo: LogEntryRepo,
    private val recentStatsProvider: RecentStatsProvider,
) {

    /**
     * The repository query and the stats provider receive the same instant pair, so the tiles
     * reflect exactly the fetched entries.
     */
    private fun loadRecentStatistics(statsPeriod: StatsPeriod, dateRange: Pair<ZonedDateTime, ZonedDateTime>): RecentStatTiles {
        val (startDateTime, endDateTime) = dateRange
        val startInstant = startDateTime.withZoneSameInstant(ZoneOffset.UTC).toInstant()
        val endInstant = endDateTime.withZoneSameInstant(ZoneOffset.UTC).toInstant()
        val entries = logEntryRepo.getEntriesBetween(startInstant, endInstant)
        return recentStatsProvider.getRecentStats(entries, statsPeriod, startInstant to endInstant)
    }

    /**
     * Any period without a case here throws. Because invoke drops only DAY, every other
     * StatsPeriod value must be listed.
     */
    fun getStatsPeriodTitle(period: StatsPeriod): String {
        return when (period) {
            StatsPeriod.ONE_WEEK -> resourceProvider.getString(R.string.analysisStatsHeading_week)
            StatsPeriod.TWO_WEEKS -> resourceProvider.getString(R.string.analysisStatsHeading_14days)
            StatsPeriod.ONE_MONTH -> resourceProvider.getString(R.string.analysisStatsHeading_month)
            StatsPeriod.THREE_MONTHS -> resourceProvider.getString(R.string.analysisStatsHeading_quarter)
            else -> throw IllegalStateException("No supported period")
        }
    }

    /**
     * An N-day period covers today plus N-1 earlier days, starting at midnight. For example, with
     * N 7 and an end on Friday at 23:59:59.999999999, the start is the previous Saturday at 00:00.
     */
    fun getBeginOfPeriod(end: ZonedDateTime, period: StatsPeriod): ZonedDateTime =
        end.minus(period.amountOfDays.toLong() - 1, ChronoUnit.DAYS).with(LocalTime.MIN)

    /**
     * The end is taken from the injected clock, which makes the current time and zone
     * controllable. LocalTime.MAX moves it to 23:59:59.999999999 of that day.
     */
    operator fun invoke() = StatsPeriod.values().filterNot { StatsPeriod.DAY == it }.map { period ->
        val endOfPeriod = ZonedDateTime.now(currentTimeProvider.clock).with(LocalTime.MAX)
        val startOfPeriod = getBeginOfPeriod(endOfPeriod, period)
        val tiles = loadRecentStatistics(period, startOfPeriod to endOfPeriod)
        val statsPeriodTitle = getStatsPeriodTitle(period)
        // The subtitle uses the same start and end as the entry query.
        val dateRangeText = dateRangeFormatter.formatWithAbbreviatedMonth(startOfPeriod.toInstant(), endOfPeriod.toInstant())

        // The top tiles are labeled at TileSize.Big, while the bottom tiles use the converter's
        // default size.
        val topLabeledTiles = tileValueConverter.toLabeledTiles(tiles.topTiles, TileSize.Big)
        val bottomLabeledTiles = tileValueConverter.toLabeledTiles(tiles.bottomTiles)
        StatsPeriodPage(
            period = period,
            title = statsPeriodTitle,
            subtitle = dateRangeText,
            tiles = PeriodStatsOverviewData(
                topLabeledTiles = topLabeledTiles,
                bottomLabeledTiles = bottomLabeledTiles
            )
        )
    }
}
