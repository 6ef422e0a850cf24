/*
 * Computes blood glucose, insulin, carb, activity and step statistics over day, one-week,
 * two-week, one-month and three-month periods from log entries, and stores them. A full run loads
 * every entry, builds each period type's list concurrently through calculatePeriodStatistics, then
 * replaces the whole stored statistic table. An incremental run recomputes only the periods that
 * contain given days, deleting and resaving just those rows. Both paths feed a LogEntriesMath
 * through setUp, copy its results into a Statistic with the private from extension, and take step
 * counts from StepRepo.
 */
package com.meldalio.android.statistic

import com.meldalio.android.database.DataService
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO
import com.meldalio.android.domain.math.LogEntriesMath
import com.meldalio.android.domain.statistic.Statistic
import com.meldalio.android.domain.statistic.StatisticValue
import com.meldalio.android.domain.statistic.asLegacyPeriod
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.monitoring.log.Log
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class HistoricalStatsCalculator(
    private val dataService: DataService,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val pumpBasalRateConfigRepository: PumpBasalRateConfigDAO,
    private val stepRepo: StepRepo,
) {
    /**
     * Turns all entries plus a duration type into one argument set per period; kept as one
     * instance and shared by every calculatePeriodStatistics call.
     */
    private val getHistoricalStatsCalculationArgs = GetHistoricalStatsCalculationArgsUseCase()

    companion object {
        private val LOGGING_TAG = HistoricalStatsCalculator::class.simpleName ?: ""
        private const val WEEKS_IN_BI_WEEKLY_PERIOD = 2

        // Parses a period key string back into that period's start in epoch seconds, using the
        // StatisticValue parser for the matching duration type; the when is exhaustive, so a new
        // StatsDurationType must be handled here before the code compiles.
        internal fun getDateTimeFromPeriod(statsDurationType: StatsDurationType, time: String): Long {
            return when (statsDurationType) {
                StatsDurationType.DAY -> {
                    StatisticValue.getDateTimeFromDayStatistic(time)
                }
                StatsDurationType.ONE_WEEK -> {
                    StatisticValue.getDateTimeFromWeekStatistic(time)
                }
                StatsDurationType.TWO_WEEKS -> {
                    StatisticValue.getDateTimeFromTwoWeekStatistic(time)
                }
                StatsDurationType.ONE_MONTH -> {
                    StatisticValue.getDateTimeFromMonthStatistic(time)
                }
                StatsDurationType.THREE_MONTHS -> {
                    StatisticValue.getDateTimeFromThreeMonthStatistic(time)
                }
            }
        }

        // Keeps entries with a temporary basal duration from the 86,400 seconds before startDay,
        // half-open: for startDay 1,000,000 an entry at 913,600 is kept and one at 1,000,000 is
        // not. It compares dateOfEntryLocal, so startDay must be in the same local-seconds basis.
        internal fun getTempBasalEntriesLast24h(
            allEntries: List<LogEntry>,
            startDay: Long,
        ): List<LogEntry> {
            val tempBasalEntries: MutableList<LogEntry> = mutableListOf()
            allEntries.forEach { logEntry ->
                val longValue = logEntry.dateOfEntryLocal

                if (longValue >= startDay - ChronoUnit.DAYS.duration.seconds && longValue < startDay) {
                    if (logEntry.pumpTemporaryBasalDuration != null) {
                        tempBasalEntries.add(logEntry)
                    }
                }
            }

            return tempBasalEntries
        }

        // The first three types are fixed lengths (86,400, 604,800 and 1,209,600 seconds); the
        // month types vary with the calendar, so only they read the time key.
        internal fun getTimeIntervalFromPeriodInSeconds(
            statsDurationType: StatsDurationType,
            time: String = "",
        ): Long {
            return when (statsDurationType) {
                StatsDurationType.DAY -> {
                    ChronoUnit.DAYS.duration.seconds
                }
                StatsDurationType.ONE_WEEK -> {
                    ChronoUnit.WEEKS.duration.seconds
                }
                StatsDurationType.TWO_WEEKS -> {
                    ChronoUnit.WEEKS.duration.seconds * WEEKS_IN_BI_WEEKLY_PERIOD
                }
                StatsDurationType.ONE_MONTH -> {
                    StatisticValue.getDateMonthTimeIntervalStatistic(time)
                }
                StatsDurationType.THREE_MONTHS -> {
                    StatisticValue.getDateThreeMonthTimeIntervalStatistic(time)
                }
            }
        }
    }

    /**
     * Copies the most recent results out of the LogEntriesMath, so it must run right after setUp
     * for the same period, because one instance is reused for every period.
     */
    private fun Statistic.from(logEntriesMath: LogEntriesMath) {
        this.bloodGlucoseAverage = logEntriesMath.bloodGlucoseAverageInMgDl
        this.deviation = logEntriesMath.deviationMgDl
        this.hypers = logEntriesMath.hypers
        this.hypos = logEntriesMath.hypos
        this.carbSum = logEntriesMath.carbsSum
        this.bolusSum = logEntriesMath.bolusSum
        this.activitySum = logEntriesMath.activitySum
        this.stepSum = logEntriesMath.stepsSum
        this.foodPercentage = logEntriesMath.bolusFoodRatio
        this.correctionPercentage = logEntriesMath.bolusCorrectionRatio
        this.bolusPercentage = logEntriesMath.bolusRatio
        this.basalPercentage = logEntriesMath.basalRatio
    }

    /**
     * Adds up numberOfSteps of every step entry from the repository between start and start plus
     * the interval; gives 0 when there are none.
     */
    private suspend fun getStepsSum(startDayInEpochSeconds: Long, timeIntervalInSeconds: Long): Int {
        val startInstant = Instant.ofEpochSecond(startDayInEpochSeconds)
        val endInstant = Instant.ofEpochSecond(startDayInEpochSeconds + timeIntervalInSeconds)

        var sumSteps = 0
        stepRepo.getBetween(
            startInstant = startInstant,
            endInstant = endInstant,
        ).forEach { stepEntry ->
            sumSteps += stepEntry.numberOfSteps
        }

        return sumSteps
    }

    /**
     * Returns false and leaves stored statistics untouched when there are no entries; otherwise
     * rebuilds everything and returns true.
     */
    suspend fun calculateAllStatistics(): Boolean {
        Log.d(LOGGING_TAG, "Full Calculation has started")

        val allEntries = dataService.logEntriesDao.getAll(true)
            .filterNotNull()

        if (allEntries.isEmpty()) {
            Log.d(LOGGING_TAG, "No entries available - nothing to calculate.")
            return false
        }

        val start = System.currentTimeMillis()
        val statistics: MutableList<Statistic> = mutableListOf()

        // coroutineScope waits for all five children; if any throws, the others are cancelled and
        // the delete and save below are never reached, so the previously stored statistics remain.
        coroutineScope {
            val day = async { statistics.addAll(calculatePeriodStatistics(allEntries, StatsDurationType.DAY)) }
            val week = async { statistics.addAll(calculatePeriodStatistics(allEntries, StatsDurationType.ONE_WEEK)) }
            val biWeek = async { statistics.addAll(calculatePeriodStatistics(allEntries, StatsDurationType.TWO_WEEKS)) }
            val month = async { statistics.addAll(calculatePeriodStatistics(allEntries, StatsDurationType.ONE_MONTH)) }
            val threeMonths = async { statistics.addAll(calculatePeriodStatistics(allEntries, StatsDurationType.THREE_MONTHS)) }

            awaitAll(day, week, biWeek, month, threeMonths)

            // Clearing runs only after awaitAll, so the table is emptied just once all five lists
            // are complete; list order follows the order in which the children finished.
            dataService.statisticDao.deleteBuilder().delete()
            dataService.statisticDao.saveAll(statistics)
        }

        val end = System.currentTimeMillis()
        // Integer division, so a run shorter than one second logs 0.
        val duration = (end - start) / 1000
        Log.d(LOGGING_TAG, "Full Calculation has finished in $duration seconds")

        return true
    }

    /**
     * For each dirty day, recomputes the five periods containing it, stores them and returns them
     * keyed by duration type name plus period key.
     */
    suspend fun calculateDirtyDays(dirtyDays: Set<Long>): Map<String, Statistic> {
        val logEntriesMath = LogEntriesMath(glucoseConcentrationMeasurementStore, dataService, pumpBasalRateConfigRepository)
        val statisticsMap: MutableMap<String, Statistic> = mutableMapOf()

        suspend fun calculateStatisticsForPeriod(
            dirtyDay: Long,
            statsDurationType: StatsDurationType,
        ) {
            // Period key of the period containing dirtyDay; different days in the same week, month
            // or quarter yield the same key.
            val timestamp = Statistic.getTimeFromDateLocal(statsDurationType.asLegacyPeriod(), dirtyDay)

            // Skips periods already done in this call: for dirty Monday and Tuesday of one week,
            // the week, two-week, month and three-month statistics are computed once, while each
            // day is computed separately.
            if (statisticsMap.containsKey(statsDurationType.toString() + timestamp)) {
                return
            }

            val statistic = Statistic(statsDurationType, timestamp)
            // Removes any stored row for this period before its replacement is computed.
            dataService.statisticDao.deleteStatistic(statsDurationType.asLegacyPeriod(), timestamp)

            val startDay = getDateTimeFromPeriod(
                statsDurationType,
                timestamp,
            )
            val timeIntervalInSeconds = getTimeIntervalFromPeriodInSeconds(
                statsDurationType,
                timestamp,
            )

            // Entries from the period start up to start plus interval, ordered by the
            // date_of_entry column.
            val logEntries = dataService.logEntriesDao
                .getLogEntriesBetween(
                    Instant.ofEpochSecond(startDay),
                    Instant.ofEpochSecond(startDay + timeIntervalInSeconds),
                    true,
                    "date_of_entry",
                )
            // Unlike calculatePeriodStatistics, which passes args.tempBasalEntriesLast24h, this
            // path supplies no recent temporary basal entries.
            val entriesLast24h = listOf<LogEntry>()

            // multipleDays is false only for DAY, so every longer period is treated as spanning
            // several days.
            logEntriesMath.setUp(
                start = startDay,
                timeInterval = timeIntervalInSeconds,

                logEntries = logEntries,
                recent24hPumpEntries = entriesLast24h,
                stepsSum = getStepsSum(startDay, timeIntervalInSeconds),
                multipleDays = statsDurationType != StatsDurationType.DAY,
            )
            statistic.from(logEntriesMath)
            statisticsMap[statsDurationType.toString() + timestamp] = statistic
        }

        // Days run one after another, each doing its five period computations in sequence with the
        // database reads suspending in between.
        dirtyDays.filterNotNull().forEach { dirtyDay: Long ->
            calculateStatisticsForPeriod(dirtyDay, StatsDurationType.DAY)
            calculateStatisticsForPeriod(dirtyDay, StatsDurationType.ONE_WEEK)
            calculateStatisticsForPeriod(dirtyDay, StatsDurationType.TWO_WEEKS)
            calculateStatisticsForPeriod(dirtyDay, StatsDurationType.ONE_MONTH)
            calculateStatisticsForPeriod(dirtyDay, StatsDurationType.THREE_MONTHS)
        }

        // All rebuilt periods are saved together, after every deletion above has finished.
        dataService.statisticDao.saveAll(statisticsMap)

        return statisticsMap
    }

    /**
     * Builds every statistic of one duration type: the use case yields one argument set per
     * period, each holding a Statistic that is filled in place and collected.
     */
    internal suspend fun calculatePeriodStatistics(
        allEntries: List<LogEntry>,
        statsDurationType: StatsDurationType,
    ): List<Statistic> {
        val statistics = mutableListOf<Statistic>()

        val start = System.currentTimeMillis()
        // A fresh instance per call, so the five concurrent calls from calculateAllStatistics
        // never share LogEntriesMath state.
        val logEntriesMath = LogEntriesMath(glucoseConcentrationMeasurementStore, dataService, pumpBasalRateConfigRepository)

        val calculationArgs = getHistoricalStatsCalculationArgs.invoke(allEntries, statsDurationType)
        calculationArgs.forEach { args ->
            val startDay = args.lastDayOfEntry
            val timeInterval = args.periodIntervalInSeconds
            val logEntries = args.periodEntries
            val entriesLast24h = args.tempBasalEntriesLast24h

            logEntriesMath.setUp(
                start = startDay,
                timeInterval = timeInterval,

                logEntries = logEntries,
                recent24hPumpEntries = entriesLast24h,
                stepsSum = getStepsSum(args.lastDayOfEntry, args.periodIntervalInSeconds),
                multipleDays = statsDurationType != StatsDurationType.DAY,
            )
            // Must follow setUp in the same iteration, since from reads whatever the last setUp
            // produced.
            args.statistic.from(logEntriesMath)

            statistics.add(args.statistic)
        }

        val end = System.currentTimeMillis()
        // Whole seconds only; durations below one second appear as 0.
        val duration = (end - start) / 1000
        Log.d(LOGGING_TAG, "Calculation for $statsDurationType has finished in $duration seconds")

        return statistics
    }
}
