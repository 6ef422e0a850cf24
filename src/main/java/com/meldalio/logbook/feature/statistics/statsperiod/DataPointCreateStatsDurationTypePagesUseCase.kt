/*
 * Builds the statistics pager's pages, one per reporting period, from data points read through the
 * repository. getFlow chooses between two paths. When live data is in use, it builds one flow per
 * period, DAY included, and combines them so every period page updates from the CGM stats
 * provider. Otherwise it emits one list, computed once on the IO dispatcher, that covers every
 * period except DAY. Both paths run from the period's start to the end of the current day on the
 * injected clock, and turn top tiles into big labeled tiles and bottom tiles into default-sized
 * ones.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.data.clustering.DataPointRepo
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider
import com.meldalio.logbook.common.statistics.DataPointRecentStatsProvider
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.statistics.formatTitle
import com.meldalio.logbook.feature.statistics.useLiveData
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.DateRangeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

internal class DataPointCreateStatsDurationTypePagesUseCase(
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dateRangeFormatter: DateRangeFormatter,
    private val tileValueConverter: TileValueConverter,
    private val dataPointRepo: DataPointRepo,
    private val recentStatsProvider: DataPointRecentStatsProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val cgmRecentStatsProvider: CgmRecentStatsProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : CreateStatsDurationTypePagesUseCase {

    /**
     * Every StatsDurationType entry except DAY, in declaration order; the non-live path builds one
     * page per element, and its indices decide the first and last page flags.
     */
    private val statsTypesWithoutDay = StatsDurationType.entries.filterNot { it == StatsDurationType.DAY }

    override suspend fun getFlow(onClick: (Tile) -> Unit): Flow<List<StatsPeriodPage>> {
        return if (therapyConfigurationProvider.useLiveData()) {
            getCgmFlow(onClick)
        } else {
            // The cold flow runs invoke again on each collection, and getOrThrow rethrows any
            // failure that invoke captured, so the error reaches the collector instead of being
            // emitted.
            flow { emit(invoke(onClick).getOrThrow()) }
        }
    }

    private suspend fun getCgmFlow(onClick: (Tile) -> Unit): Flow<List<StatsPeriodPage>> {
        // This list sets the page order, and periodFlow's DAY-first and THREE_MONTHS-last flags
        // rely on it; because periodFlow suspends to query the repository, all five reads happen
        // here, one after another, before anything is collected.
        val flows = listOf(
            periodFlow(StatsDurationType.DAY, onClick),
            periodFlow(StatsDurationType.ONE_WEEK, onClick),
            periodFlow(StatsDurationType.TWO_WEEKS, onClick),
            periodFlow(StatsDurationType.ONE_MONTH, onClick),
            periodFlow(StatsDurationType.THREE_MONTHS, onClick),
        )

        // combine waits until every period flow has emitted once, then re-emits the whole list
        // whenever any single period emits new tiles.
        return combine(flows) { it.toList() }
    }

    private fun getDateRange(statsType: StatsDurationType): Pair<Instant, Instant> {
        // LocalTime.MAX moves the time to the last nanosecond of today in the clock's zone, so a
        // call at 10:15 still gives a range ending at 23:59:59.999999999 today.
        val today = ZonedDateTime.now(currentTimeProvider.clock).with(LocalTime.MAX)
        val startOfPeriod = statsType.getBeginOfPeriod(today)

        return (startOfPeriod.toInstant() to today.toInstant())
    }

    private suspend fun periodFlow(statsType: StatsDurationType, onClick: (Tile) -> Unit): Flow<StatsPeriodPage> {
        val (since, until) = getDateRange(statsType)
        // The range and data points are fixed when the flow is built; later emissions from the
        // provider reuse these same values.
        val dataPoints = dataPointRepo.getDataPointsInRange(since, until)

        // Each tile emission is wrapped into a full page, with the subtitle formatted from the
        // same since/until pair that was used for the query.
        return cgmRecentStatsProvider.getRecentCgmStatsFlow(dataPoints, statsType, since to until)
            .map { tiles ->
                StatsPeriodPage(
                    type = statsType,
                    title = resourceProvider.formatTitle(statsType),
                    subTitle = dateRangeFormatter.formatWithAbbreviatedMonth(since, until),
                    periodStatsData = PeriodStatsOverviewData(
                        topTiles = tileValueConverter.toLabeledTiles(
                            tiles = tiles.topTiles,
                            size = TileSize.Big,
                            onClick = onClick,
                        ),
                        bottomTiles = tileValueConverter.toLabeledTiles(
                            tiles = tiles.bottomTiles,
                            onClick = onClick,
                        ),
                    ),
                    isFirstPage = statsType == StatsDurationType.DAY,
                    isLastPage = statsType == StatsDurationType.THREE_MONTHS,
                )
            }
    }

    internal suspend fun invoke(onClick: (Tile) -> Unit): Result<List<StatsPeriodPage>> {
        return withContext(dispatcherProvider.io) {
            // An exception while building any page aborts the whole list and is returned as a
            // failed Result instead of a partial list.
            runCatching {
                // Index 0 is the first non-DAY entry, so that page is flagged as first.
                statsTypesWithoutDay.mapIndexed { index, type ->
                    createPage(
                        index = index,
                        statsType = type,
                        onClick = onClick,
                    )
                }
            }
        }
    }

    private suspend fun createPage(index: Int, statsType: StatsDurationType, onClick: (Tile) -> Unit): StatsPeriodPage {
        // The clock is read again for every page, so each page's range is computed independently
        // of the others.
        val today = ZonedDateTime.now(currentTimeProvider.clock).with(LocalTime.MAX)
        val startOfPeriod = statsType.getBeginOfPeriod(today)
        val recentStatistics = loadRecentStatistics(
            statsPeriod = statsType,
            dateRange = startOfPeriod to today,
        )
        // isLastPage is true only for the index equal to statsTypesWithoutDay.lastIndex, the final
        // non-DAY entry.
        return StatsPeriodPage(
            type = statsType,
            title = resourceProvider.formatTitle(statsType),
            subTitle = dateRangeFormatter.formatWithAbbreviatedMonth(startOfPeriod.toInstant(), today.toInstant()),
            periodStatsData = PeriodStatsOverviewData(
                topTiles = tileValueConverter.toLabeledTiles(
                    tiles = recentStatistics.topTiles,
                    size = TileSize.Big,
                    onClick = onClick,
                ),
                bottomTiles = tileValueConverter.toLabeledTiles(
                    tiles = recentStatistics.bottomTiles,
                    onClick = onClick,
                ),
            ),
            isFirstPage = index == 0,
            isLastPage = index == statsTypesWithoutDay.lastIndex,
        )
    }

    private suspend fun loadRecentStatistics(
        statsPeriod: StatsDurationType,
        dateRange: Pair<ZonedDateTime, ZonedDateTime>,
    ): RecentStatTiles {
        // withZoneSameInstant keeps the moment unchanged, so from and until are the same instants
        // as the period start and end of today built in createPage.
        val (from, until) = dateRange.first.withZoneSameInstant(ZoneOffset.UTC).toInstant() to
            dateRange.second.withZoneSameInstant(ZoneOffset.UTC).toInstant()
        val dataPoints = dataPointRepo.getDataPointsInRange(from, until)
        return recentStatsProvider.getRecentStats(dataPoints, statsPeriod, from to until)
    }
}
