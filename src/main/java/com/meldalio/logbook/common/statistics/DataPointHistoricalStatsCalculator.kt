/*
 * Computes historical statistics over five period lengths (a day, one week, two weeks, one month
 * and three months) and stores them through the statistics provider. A full recomputation reads
 * the last year of data points, computes each period type in its own coroutine, then replaces
 * every stored statistic with the combined results. An incremental path takes a set of dirty days
 * and recomputes only the periods that contain them. Along that path a shared map carries results
 * across calls, so each period is computed once before the whole map is saved.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.statistics.usecase.DataPointGetHistoricalStatsCalculationArgsUseCase
import com.meldalio.logbook.common.statistics.usecase.DataPointsMathUseCase
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.sql.SQLException
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class DataPointHistoricalStatsCalculator(
    private val dataPointClusterRepo: DataPointClusterRepo,
    private val statisticsProvider: StatisticsProvider,
    private val dataPointsMathUseCase: DataPointsMathUseCase,
    private val getHistoricalStatsCalculationArgs: DataPointGetHistoricalStatsCalculationArgsUseCase,
) : HistoricalStatsCalculator {

    @Throws(SQLException::class)
    private suspend fun calculateStatisticsForPeriod(
        map: MutableMap<String, Statistic>,
        zonedTime: ZonedDateTime,
        statsDurationType: StatsDurationType,
    ) {
        val time = getTimeFromDateLocal(statsDurationType, zonedTime)
        // Statistics are keyed by duration type followed by the period's time
        val key = "$statsDurationType$time"
        // Dirty days that fall in the same period produce the same key, so the period is skipped
        // after its first computation. For example, two days whose ONE_WEEK time is equal yield
        // one weekly entry.
        if (map.containsKey(key)) {
            return
        }
        // The stored statistic for this period is removed before recomputation, so the later save
        // holds only the fresh value.
        statisticsProvider.delete(statsDurationType, time.value)
        val start = statsDurationType.parse(time)
        // The window covers exactly one period, running from its parsed start for the type's
        // duration.
        val end = start.plus(statsDurationType.duration)
        val values = dataPointsMathUseCase.calculateDirtyDays(start, end)
        val statistic = Statistic(statsDurationType, time, values)
        val uniqueKey = "$statsDurationType$time"
        map[uniqueKey] = statistic
    }

    private fun CoroutineScope.calculatePeriodStatisticsAsync(
        dataPoints: List<DataPoint<*>>,
        statsDurationType: StatsDurationType,
    ): Deferred<List<Statistic>> {
        return async {
            when {
                // A coroutine already cancelled when it starts returns an empty list instead of
                // computing.
                !isActive -> emptyList()
                else -> calculatePeriodStatistics(dataPoints, statsDurationType)
            }
        }
    }

    @Throws(SQLException::class)
    override suspend fun calculateAllStatistics() {
        val nowLocal = CurrentTime.nowZonedDateTime
        // Only data points from one year before now up to now are read.
        val fromDate = nowLocal.minusYears(1)

        val dataPoints = dataPointClusterRepo
            .getDataPointsInRange(fromDate.toInstant(), nowLocal.toInstant())

        // With no data in the window nothing can be computed, so every stored statistic is cleared
        // and the method returns early.
        if (dataPoints.isEmpty()) {
            statisticsProvider.deleteAll()
            return
        }
        coroutineScope {
            // The five period types run concurrently in this scope, and awaitAll throws if any of
            // them fails, so nothing is saved in that case.
            val results = listOf(
                calculatePeriodStatisticsAsync(
                    dataPoints = dataPoints,
                    statsDurationType = StatsDurationType.DAY,
                ),
                calculatePeriodStatisticsAsync(
                    dataPoints = dataPoints,
                    statsDurationType = StatsDurationType.ONE_WEEK,
                ),
                calculatePeriodStatisticsAsync(
                    dataPoints = dataPoints,
                    statsDurationType = StatsDurationType.TWO_WEEKS,
                ),
                calculatePeriodStatisticsAsync(
                    dataPoints = dataPoints,
                    statsDurationType = StatsDurationType.ONE_MONTH,
                ),
                calculatePeriodStatisticsAsync(
                    dataPoints = dataPoints,
                    statsDurationType = StatsDurationType.THREE_MONTHS,
                ),
            ).awaitAll()

            when {
                // If the scope was cancelled during the computation, the store is left untouched.
                !isActive -> false
                else -> {
                    // Deleting everything first makes the save a full replacement with the
                    // flattened results of all five types.
                    statisticsProvider.deleteAll()
                    val list = results.flatten()
                    statisticsProvider.save(list)
                }
            }
        }
    }

    @Throws(SQLException::class)
    override suspend fun calculateDirtyDays(dirtyDays: Set<ZonedDateTime>): Map<String, Statistic> {
        val map: MutableMap<String, Statistic> = mutableMapOf()
        // Each dirty day triggers all five period types, and the shared map drops periods already
        // covered.
        for (it in dirtyDays) {
            calculateStatisticsForPeriod(map, it, StatsDurationType.DAY)
            calculateStatisticsForPeriod(map, it, StatsDurationType.ONE_WEEK)
            calculateStatisticsForPeriod(map, it, StatsDurationType.TWO_WEEKS)
            calculateStatisticsForPeriod(map, it, StatsDurationType.ONE_MONTH)
            calculateStatisticsForPeriod(map, it, StatsDurationType.THREE_MONTHS)
        }

        // Results are saved once, after every dirty day has been processed.
        statisticsProvider.save(map)
        return map
    }

    internal suspend fun calculatePeriodStatistics(
        dataPoints: List<DataPoint<*>>,
        statsDurationType: StatsDurationType,
    ): List<Statistic> {
        val statistics = mutableListOf<Statistic>()
        // Each argument set describes one period and its entries, and each becomes one Statistic.
        // An empty argument list gives an empty result.
        val statisticArgsList = getHistoricalStatsCalculationArgs(dataPoints, statsDurationType)
        for (args in statisticArgsList) {
            val statisticValues = dataPointsMathUseCase.calculatePeriod(
                from = args.from,
                to = args.to,
                dataPoints = args.entries,
            )
            statistics += Statistic(
                period = args.statsDurationType,
                time = args.time,
                mathResult = statisticValues,
            )
        }
        return statistics
    }
}
