/*
 * Builds the recent-period stats pages, each holding a title, a formatted date range and labeled
 * tiles. getFlow picks the source. When CGM stats are enabled, it combines one provider flow per
 * duration type, DAY included, and re-emits the list whenever any period changes. Otherwise it
 * loads every type except DAY once on the io dispatcher and emits a single list. Both paths go
 * through createPage. A period ends at the last instant of today and starts at midnight, spanning
 * duration-in-days calendar days.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.RecentStatTiles
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.logbook.feature.statistics.cgmStatsEnabled
import com.meldalio.logbook.feature.statistics.formatTitle
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.DateRangeFormatter
import java.time.Clock
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Serializes the temporary change of the default locale while formatting.
private val dateRangeFormatterLock = Mutex()
/**
 * Computes the range before taking the lock, so only the formatting runs while the default locale
 * is swapped.
 */
internal suspend fun DateRangeFormatter.formatWithAbbreviatedMonth(
    statsType: StatsDurationType,
    locale: Locale,
    clock: Clock = CurrentTime.clock,
): String {
    val (beginOfPeriod, endOfPeriod) = statsType.dateRange(clock)
    val beginInstant = beginOfPeriod.toInstant()
    val endInstant = endOfPeriod.toInstant()
    dateRangeFormatterLock.withLock {
        // The formatter reads the default locale, so the given one is set as default while formatting.
        val defaultLocale = Locale.getDefault()
        Locale.setDefault(locale)
        // The finally block restores the previous default even when formatting throws. Returning
        // from inside withLock also releases the lock.
        try {
            return formatWithAbbreviatedMonth(
                beginInstant,
                endInstant
            )
        } finally {
            Locale.setDefault(defaultLocale)
        }
    }
}

internal fun StatsDurationType.getBeginOfPeriod(end: ZonedDateTime): ZonedDateTime {
    // Example: for a 7-day duration ending on the 10th at 23:59:59.999999999, this subtracts 6
    // days and sets the time to midnight, giving the 4th at 00:00. A one-day duration subtracts
    // nothing.
    return end.minus(duration.toDays() - 1, ChronoUnit.DAYS).with(LocalTime.MIN)
}

internal fun StatsDurationType.dateRange(clock: Clock = CurrentTime.clock): Pair<ZonedDateTime, ZonedDateTime> {
    val endOfPeriod = ZonedDateTime.now(clock).with(LocalTime.MAX)
    val beginOfPeriod = getBeginOfPeriod(endOfPeriod)
    return beginOfPeriod to endOfPeriod
}

/**
 * Same range as dateRange, returned as Instants for periodFlow.
 */
internal fun StatsDurationType.getDateRange(
    clock: Clock,
): Pair<Instant, Instant> {
    val endOfPeriod = ZonedDateTime.now(clock).with(LocalTime.MAX)
    val beginOfPeriod = getBeginOfPeriod(endOfPeriod)
    return beginOfPeriod.toInstant() to endOfPeriod.toInstant()
}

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
     * Only the non-CGM path uses this list, so that path never produces a DAY page.
     */
    internal val statsTypesWithoutDay = StatsDurationType.entries.filter { it != StatsDurationType.DAY }

    /**
     * Top tiles use the given size, while bottom tiles use the converter's default size. The last
     * two arguments are true only for DAY and THREE_MONTHS respectively.
     */
    internal suspend fun createPage(
        statsDurationType: StatsDurationType,
        recentStatsWrapper: RecentStatTiles,
        tileSize: TileSize,
        onTileClick: (TileValue) -> Unit,
    ): StatsPeriodPage {
        return StatsPeriodPage(
            statsDurationType,
            resourceProvider.formatTitle(statsDurationType),
            dateRangeFormatter.formatWithAbbreviatedMonth(
                statsDurationType,
                resourceProvider.locale,
                currentTimeProvider.getClock()
            ),
            PeriodStatsOverviewData(
                topTiles = tileValueConverter.toLabeledTiles(recentStatsWrapper.topTiles, tileSize, onTileClick),
                bottomTiles = tileValueConverter.toLabeledTiles(
                    recentStatsWrapper.bottomTiles,
                    callback = onTileClick,
                ),
            ),
            statsDurationType == StatsDurationType.DAY,
            statsDurationType == StatsDurationType.THREE_MONTHS,
        )
    }

    private fun getBgmStatsFlow(
        onClick: (TileValue) -> Unit
    ): Flow<List<StatsPeriodPage>> = flow {
        // Loads the types one after another. runCatching followed by getOrThrow rethrows the first
        // failure to the collector, so one failing type fails the whole list.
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
        onClick: (TileValue) -> Unit
    ): Flow<List<StatsPeriodPage>> {
        // Emits nothing until each of the five flows has emitted once. After that, every emission
        // rebuilds the list in the fixed order DAY to THREE_MONTHS.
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

    private fun periodFlow(statsType: StatsDurationType, onClick: (TileValue) -> Unit): Flow<StatsPeriodPage> {
        // Computes the range once, when the flow is built, so emissions during a long collection
        // keep that range.
        val dateRange = statsType.getDateRange(currentTimeProvider.getClock())
        return cgmRecentStatsProvider.getRecentCgmStatsFlow(
            statsType,
            dateRange
        ).map { tiles ->
            createPage(statsType, tiles, TileSize.Regular, onClick)
        }
    }

    internal fun getFlow(
        onClick: (TileValue) -> Unit
    ): Flow<List<StatsPeriodPage>> {
        // Checks the setting only when getFlow is called, so a changed setting needs a new call.
        return if (therapyConfigurationProvider.cgmStatsEnabled()) {
            getCgmStatsFlow(onClick)
        } else {
            getBgmStatsFlow(onClick)
        }
    }
}
