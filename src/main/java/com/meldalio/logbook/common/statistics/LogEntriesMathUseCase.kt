/*
 * Computes statistics for a time range from log entries. The statistics are the glucose mean and
 * population standard deviation, low and high counts, activity and steps, carb and bolus totals
 * with per-day averages, and the shares of food versus correction bolus and of bolus versus basal.
 * Both public functions delegate to the private calculate: calculateDirtyDays loads the range's
 * entries itself, while calculatePeriod takes the caller's entries and also adds temp basals
 * stored for the day before the range. Pump basal comes from CalculatePumpBasalUseCase, given all
 * configured basal rates and the collected temp basals, and pen basal injections are added to it.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.statistics.CalculateUnitsSumUseCase.DateTimeTempBasal
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.pow
import kotlin.math.sqrt

class LogEntriesMathUseCase(
    private val logEntryRepo: LogEntryRepo,
    private val pumpBasalRateConfigurationProvider: PumpBasalRateConfigurationProvider,
    private val stepRepo: StepRepo,
    private val calculatePumpBasalUseCase: CalculatePumpBasalUseCase,
    private val bloodGlucoseEvaluator: BloodGlucoseEvaluator
) {

    private suspend fun calculate(
        from: ZonedDateTime,
        to: ZonedDateTime,
        entries: List<LogEntry>,
        queryAndCalculateLastDayTempBasal: Boolean
    ): MathResult {
        val bloodGlucoseConcentrationList: MutableList<Double> = mutableListOf()
        val dateTimeTempBasalList: MutableList<DateTimeTempBasal> = mutableListOf()
        var low = 0
        var high = 0
        var averageGlucose: Double? = null
        var activityDuration = Duration.ZERO
        var steps: Int? = null

        var carbs = 0.0
        // sum of all bolus insulin (pen, pump, food and correction)
        var bolusPen = 0.0
        var bolusFood = 0.0
        var bolusCorrection = 0.0
        var penBasalInjection = 0.0

        // Starts from the step repo's total for the range; it stays null only if the repo returns
        // null and no entry carries steps.
        steps = stepRepo.getBetween(from.toInstant(), to.toInstant())?.sumOf { it.numberOfSteps }

        // Throws IllegalStateException when from is not strictly before to.
        check(from < to) { "From ($from) must be earlier than to ($to)!" }
        // Whole days, truncated: 36 hours gives 1. Ranges under 24 hours count as 1, so the Double
        // divisions below stay finite.
        val numberOfDays = Duration.between(from, to).toDays().coerceAtLeast(1)

        val pumpBasalRateConfigurations = pumpBasalRateConfigurationProvider.provideAll()

        val tempBasalEntriesFromDB = if (queryAndCalculateLastDayTempBasal) {
            // Covers the 24 hours before from, so that temp basals set just before the range reach
            // the pump basal calculation along with those inside it.
            logEntryRepo.getEntriesWithTempBasal(from.minusDays(1).toInstant(), from.toInstant())
        } else {
            emptyList()
        }

        entries.forEach {

            it.bloodGlucose?.let { bloodGlucose ->
                if (bloodGlucose == GlucoseConcentration.zero) return@let
                // Values are kept in mg/dL, so the mean and deviation come out in mg/dL whatever
                // the input unit.
                bloodGlucoseConcentrationList += bloodGlucose.toMgDL().value

                // The evaluator decides which counter callback, if any, to run for this reading.
                bloodGlucoseEvaluator.evaluateBloodGlucose(
                    bloodGlucose,
                    { high += 1 },
                    { low += 1 },
                )
            }

            it.activityDuration?.let { activityDuration += it }
            // Entry steps add onto the repo total rather than replacing it.
            it.steps?.let { steps = (steps ?: 0) + it.toInt() }

            it.carbs?.let { carbs += it.toGrams().value }
            it.bolusPen?.let { bolusPen += it.toDouble() }
            it.bolusPump?.let { bolusPen += it.toDouble() }
            it.bolusFood?.let {
                bolusPen += it.toDouble()
                bolusFood += it.toDouble()
            }
            it.bolusCorrection?.let {
                bolusPen += it.toDouble()
                bolusCorrection += it.toDouble()
            }

            it.penBasalInjection?.let { penBasalInjection += it.toDouble() }

            it.tempBasal?.let { tempBasal ->
                val dateTime = it.dateTime
                dateTimeTempBasalList += DateTimeTempBasal(dateTime, tempBasal)
            }
        }

        val tempBasalEntries = tempBasalEntriesFromDB.map {
            DateTimeTempBasal(
                it.dateTime,
                requireNotNull(it.tempBasal)
            )
        }

        val pumpBasal = calculatePumpBasalUseCase(
            from,
            to,
            pumpBasalRateConfigurations,
            dateTimeTempBasalList + tempBasalEntries,
        ) + penBasalInjection

        val valuesList = bloodGlucoseConcentrationList

        val standardDeviation = if (valuesList.isNotEmpty()) {
            val mean = valuesList.average()
            averageGlucose = mean
            // Population deviation, dividing by n: readings 100 and 140 give mean 120 and squared
            // deviations 400 + 400 = 800, so sqrt(800 / 2) = 20.
            sqrt(valuesList.sumOf { d -> (d - mean).pow(2) } / valuesList.size)
        } else null

        // A null pair when both are zero avoids 0/0. Otherwise food 6 and correction 2 give 0.75
        // and 0.25.
        val correctionFactor = if (bolusFood == 0.0 && bolusCorrection == 0.0) {
            null to null
        } else {
            val bolusFoodAndCorrection = bolusFood + bolusCorrection
            (bolusFood / bolusFoodAndCorrection) to (bolusCorrection / bolusFoodAndCorrection)
        }

        // Pump basal here already includes pen basal injections. A bolus of 20 with a basal of 30
        // gives 0.4 and 0.6.
        val penPumpBolusFactor = if (bolusPen == 0.0 && pumpBasal == 0.0) {
            null to null
        } else {
            val penPumpBolusAndBasal = bolusPen + pumpBasal
            (bolusPen / penPumpBolusAndBasal) to (pumpBasal / penPumpBolusAndBasal)
        }

        // Arguments are positional, so their order must match the MathResult constructor.
        return MathResult(
            averageGlucose,
            standardDeviation,
            low,
            high,
            activityDuration,
            steps,
            carbs,
            carbs / numberOfDays,
            bolusPen,
            bolusPen / numberOfDays,
            penPumpBolusFactor.first,
            correctionFactor.first,
            correctionFactor.second,
            pumpBasal,
            penPumpBolusFactor.second
        )
    }

    /**
     * Uses only entries stored inside the range and does not query temp basals for the day before.
     */
    suspend fun calculateDirtyDays(from: ZonedDateTime, to: ZonedDateTime): MathResult {
        return calculate(
            from,
            to,
            logEntryRepo.getEntriesBetween(from.toInstant(), to.toInstant()),
            false
        )
    }

    /**
     * Uses the caller's entries, and also adds temp basals queried from the store for the day
     * before the range.
     */
    suspend fun calculatePeriod(
        from: ZonedDateTime,
        to: ZonedDateTime,
        entries: List<LogEntry>
    ): MathResult {
        return calculate(from, to, entries, true)
    }
}
