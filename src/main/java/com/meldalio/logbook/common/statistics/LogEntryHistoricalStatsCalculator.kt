/*
 * Recomputes stored log-entry statistics for five period lengths: day, one week, two weeks, one
 * month and three months. A full run loads every entry in ascending order, computes each period
 * type in its own child coroutine, then replaces all stored statistics in the provider. A
 * dirty-day run recomputes only the periods that contain the changed dates and saves them. Both
 * paths turn LogEntriesMathUseCase results into Statistic values.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.SortOrder
import com.meldalio.logbook.common.statistics.usecase.LogEntriesMathUseCase
import com.meldalio.logbook.common.statistics.usecase.LogEntryGetHistoricalStatsCalculationArgsUseCase
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class LogEntryHistoricalStatsCalculator(
    private val logEntryRepo: LogEntryRepo,
    private val statisticsProvider: StatisticsProvider,
    private val logEntriesMathUseCase: LogEntriesMathUseCase,
    private val getHistoricalStatsCalculationArgs: LogEntryGetHistoricalStatsCalculationArgsUseCase
) : HistoricalStatsCalculator {

    /**
     * Starts one child coroutine for a single period type. If the scope is already cancelled when
     * the body runs, it returns an empty list and skips the calculation.
     */
    private fun CoroutineScope.calculatePeriodStatisticsAsync(
        entries: List<LogEntry>,
        periodType: StatsDurationType
    ): Deferred<List<Statistic>> = async {
        if (isActive) {
            calculatePeriodStatistics(entries, periodType)
        } else {
            emptyList()
        }
    }

    override suspend fun calculateAllStatistics() {
        val entries = logEntryRepo.getAll(SortOrder.ASCENDING)
        // With no entries, nothing can be computed, so every stored statistic is deleted.
        if (entries.isEmpty()) {
            statisticsProvider.deleteAll()
            return
        }

        // The scope waits for all five children. If any child fails, the others are cancelled and
        // the failure propagates, so nothing is deleted or saved.
        coroutineScope {
            val allPeriodStats = listOf(
                calculatePeriodStatisticsAsync(entries, StatsDurationType.DAY),
                calculatePeriodStatisticsAsync(entries, StatsDurationType.ONE_WEEK),
                calculatePeriodStatisticsAsync(entries, StatsDurationType.TWO_WEEKS),
                calculatePeriodStatisticsAsync(entries, StatsDurationType.ONE_MONTH),
                calculatePeriodStatisticsAsync(entries, StatsDurationType.THREE_MONTHS)
            ).awaitAll().flatten()

            // Stored statistics are replaced only if the run is still active, so a cancelled run
            // leaves the previous results in place.
            if (isActive) {
                statisticsProvider.deleteAll()
                statisticsProvider.save(allPeriodStats)
            }
        }
    }

    /**
     * Each changed date is checked against all five period types. The shared map is passed to
     * every call so that periods already present can be skipped. The result is keyed by duration
     * followed by period start.
     */
    override suspend fun calculateDirtyDays(datesWithChanges: Set<ZonedDateTime>): Map<String, Statistic> {
        val stats = mutableMapOf<String, Statistic>()
        datesWithChanges.forEach {
            calculateStatisticsForPeriod(stats, this, it, StatsDurationType.DAY)
            calculateStatisticsForPeriod(stats, this, it, StatsDurationType.ONE_WEEK)
            calculateStatisticsForPeriod(stats, this, it, StatsDurationType.TWO_WEEKS)
            calculateStatisticsForPeriod(stats, this, it, StatsDurationType.ONE_MONTH)
            calculateStatisticsForPeriod(stats, this, it, StatsDurationType.THREE_MONTHS)
        }

        statisticsProvider.save(stats)
        return stats
    }

    internal suspend fun calculatePeriodStatistics(
        logEntries: List<LogEntry>,
        periodType: StatsDurationType
    ): List<Statistic> {
        val statistics = mutableListOf<Statistic>()

        // The use case yields one argument set per period. Each set becomes one Statistic carrying
        // its duration type and time.
        for (args in getHistoricalStatsCalculationArgs(logEntries, periodType)) {
            val stats = logEntriesMathUseCase.calculatePeriod(
                args.from, args.to, args.entries
            )

            statistics += Statistic(
                args.statsDurationType, args.time,
                stats
            )
        }
        return statistics
    }

    companion object {
        private suspend fun calculateStatisticsForPeriod(
            historicalStats: MutableMap<String, Statistic>,
            calculator: LogEntryHistoricalStatsCalculator,
            date: ZonedDateTime,
            duration: StatsDurationType
        ) {
            // The period start is derived from the date. Its value together with the duration
            // forms the lookup key checked below.
            val from = getTimeFromDateLocal(duration, date)

            // Skip periods that were already calculated
            if (historicalStats.containsKey("$duration${from.value}")) {
                return
            }

            // calculate stats
            calculator.statisticsProvider.delete(duration, from.value)

            // The period's span runs from its parsed start to that start plus the duration's
            // length. Any stored statistic for the period was deleted just above.
            val startDate = duration.parse(from)
            val endDate = startDate.plus(duration.duration)
            val stats = calculator.logEntriesMathUseCase.calculateDirtyDays(startDate, endDate)
            val statistic = Statistic(duration, from, stats)

            val timeForKey = from.toString()
            historicalStats["$duration$timeForKey"] = statistic
        }
    }
}
