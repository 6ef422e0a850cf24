package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider
import com.meldalio.logbook.common.statistics.LabeledTile
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.statistics.cgmStatsEnabled
import com.meldalio.logbook.feature.statistics.formatTitle
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.DateRangeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CreateRecentStatsPagesUseCase(
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dateRangeFormatter: DateRangeFormatter,
    private val tileValueConverter: TileValueConverter,
    private val dispatcherProvider: DispatcherProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val cgmRecentStatsProvider: CgmRecentStatsProvider,
    internal val recentStatsLoader: RecentStatTilesLoader,
) {

    /**
     * Only the BGM path uses this list, so BGM pages never include DAY while CGM pages do.
     */
    internal val statsTypesWithoutDay = StatsDurationType.entries.filter { it != StatsDurationType.DAY }

    internal suspend fun createPage(
        statsDurationType: StatsDurationType,
        recentStatsWrapper: RecentStatTiles,
        tileSize: TileSize,
        onTileClick: (LabeledTile) -> Unit,
    ): StatsPeriodPage {
        return StatsPeriodPage(
            statsDurationType,
            resourceProvider.formatTitle(statsDurationType),
            dateRangeFormatter.formatWithAbbreviatedMonth(
                statsDurationType,
                resourceProvider.locale,
                currentTimeProvider.clock
            ),
            PeriodStatsOverviewData(
                tiles = tileValueConverter.toLabeledTiles(recentStatsWrapper.topTiles, tileSize, onTileClick),
                summaryTiles = tileValueConverter.toLabeledTiles(
                    recentStatsWrapper.bottomTiles,
                    onTileClick = onTileClick,
                ),
            ),
            statsDurationType == StatsDurationType.DAY,
            statsDurationType == StatsDurationType.THREE_MONTHS,
        )
    }

    /**
     * This flow is cold and emits a single list, loading every period again on each collection.
     */
    private fun getBgmStatsFlow(
        onClick: (LabeledTile) -> Unit
    ): Flow<List<StatsPeriodPage>> = flow {
        // Any failure while loading a page is caught on the io dispatcher and rethrown by
        // getOrThrow in the collector's context, so one failing period fails the whole list and
        // nothing is emitted.
        emit(withContext(dispatcherProvider.io) {
            runCatching {
                statsTypesWithoutDay.mapIndexed { _, type ->
                    val wrapper = recentStatsLoader.load(type)
                    createPage(type, wrapper, TileSize.Big, onClick)
                }
            }
        }.getOrThrow())
    }

    private fun getCgmStatsFlow(
        onClick: (LabeledTile) -> Unit
    ): Flow<List<StatsPeriodPage>> {
        // combine emits nothing until every period flow has emitted once, then re-emits the full
        // list whenever any period changes; the list order is fixed from DAY to THREE_MONTHS.
        return combine(
            periodFlow(StatsDurationType.DAY, onClick),
            periodFlow(StatsDurationType.ONE_WEEK, onClick),
            periodFlow(StatsDurationType.TWO_WEEKS, onClick),
            periodFlow(StatsDurationType.ONE_MONTH, onClick),
            periodFlow(StatsDurationType.THREE_MONTHS, onClick)
        ) { day, oneWeek, twoWeeks, oneMonth, threeMonths ->
            listOf(day, oneWeek, twoWeeks, oneMonth, threeMonths)
        }
    }

    private fun periodFlow(statsType: StatsDurationType, onClick: (LabeledTile) -> Unit): Flow<StatsPeriodPage> {
        // The date range is computed once when the flow is built, so later emissions keep this
        // range even as the clock moves on.
        val dateRange = statsType.getDateRange(currentTimeProvider.clock)
        return cgmRecentStatsProvider.getRecentCgmStatsFlow(
            statsType,
            dateRange
        ).map { tiles ->
            createPage(statsType, tiles, TileSize.Regular, onClick)
        }
    }

    internal fun getFlow(
        onClick: (LabeledTile) -> Unit
    ): Flow<List<StatsPeriodPage>> {
        // The CGM or BGM choice is made once per getFlow call and is not re-evaluated while the
        // returned flow is collected.
        return if (therapyConfigurationProvider.cgmStatsEnabled()) {
            getCgmStatsFlow(onClick)
        } else {
            getBgmStatsFlow(onClick)
        }
    }
}
