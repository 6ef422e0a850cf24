/*
 * Computes summary statistics for a time range of log entries: glucose average and spread, counts
 * of readings the evaluator flags above or below, activity time, steps, carbs, and bolus and basal
 * insulin totals and shares. Both public entry points feed the private calculate, which walks the
 * entries once keeping running totals. It then passes the collected temp basals and the configured
 * basal rates to CalculatePumpBasalUseCase to get pump basal units. calculateDirtyDays loads the
 * entries itself and skips the temp basal query, while calculatePeriod takes entries from the
 * caller and also queries temp basal entries for the range.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator
import com.meldalio.logbook.common.statistics.MathResult
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider
import com.meldalio.logbook.common.statistics.usecase.CalculateUnitsSumUseCase.DateTimeTempBasal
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
    private val bloodGlucoseEvaluator: BloodGlucoseEvaluator,

    ) {

    private suspend fun calculate(
        from: ZonedDateTime,
        to: ZonedDateTime,
        entries: List<LogEntry>,
        shouldQueryTempBasal: Boolean
    ): MathResult {
        val bloodGlucoses = mutableListOf<Double>()
        val pumpBasals = mutableListOf<DateTimeTempBasal>()

        var entriesBelow = 0
        var entriedAbove = 0

        var avgGlucose: Double? = null

        var activityDuration: Duration = Duration.ZERO
        var steps: Int? = null

        // Steps are first taken from step sensor data in the range; if the repository returns
        // null, steps stays null until a log entry supplies a count, so the result is null only
        // when neither source has steps.
        steps =
            stepRepo.getBetween(from.toInstant(), to.toInstant())?.fold(0) { acc, step -> acc + step.numberOfSteps }
                ?.toInt()

        // The range must be non-empty and ordered, otherwise check throws IllegalStateException;
        // the step query above has already run by then.
        check(from < to) { "From ($from) must be earlier than to ($to)!" }
        // Whole days are truncated and floored at one, and carbs and bolus totals are divided by
        // them: 12 hours gives 0, raised to 1; 47 hours gives 1; 72 hours gives 3.
        val days = Duration.between(from, to).toDays().coerceAtLeast(1L)
        val pumpBasalRateEntries = pumpBasalRateConfigurationProvider.provideAll()

        // Only calculatePeriod sets this flag; the queried temp basals are merged below with the
        // temp basals found on the passed entries.
        val tempBasalEntries = if (shouldQueryTempBasal) {
            logEntryRepo.getEntriesWithTempBasal(from.toInstant(), to.toInstant())
        } else {
            emptyList()
        }
        var insulineMealActionCorrection: Double = 0.0
        var insulineMealActionMeal: Double = 0.0
        var standardDeviation: Double? = null
        var carbs: Double = 0.0
        var bolusUnitsSum: Double = 0.0
        var tempBasalUnitsSum: Double = 0.0

        entries.forEach { entry ->
            entry.bloodGlucose?.takeIf { it != GlucoseConcentration.zero }?.run {
                bloodGlucoses.add(toMgDL().value)
                bloodGlucoseEvaluator.evaluateBloodGlucose(
                    this,
                    { entriedAbove++ },
                    { entriesBelow++ }
                )
            }

            entry.activityDuration?.let {
                activityDuration = activityDuration.plus(it)
            }

            entry.steps?.let {
                steps = steps?.plus(it) ?: it
            }

            entry.carbs?.let {
                carbs += it.toGrams().value
            }

            entry.bolusPen?.toDouble()?.let {
                bolusUnitsSum += it
            }
            entry.bolusPump?.toDouble()?.let {
                bolusUnitsSum += it
            }
            // Meal and correction boluses count toward the bolus total and also toward their own
            // sums, which drive the meal/correction split later.
            entry.bolusFood?.toDouble()?.let {
                bolusUnitsSum += it
                insulineMealActionMeal += it
            }
            entry.bolusCorrection?.toDouble()?.let {
                bolusUnitsSum += it
                insulineMealActionCorrection += it
            }
            // Pen basal injections go to the basal side and are added to the pump basal result
            // after the calculation, never to the bolus total.
            entry.penBasalInjection?.toDouble()?.let {
                tempBasalUnitsSum += it
            }
            entry.tempBasal?.let {
                pumpBasals.add(DateTimeTempBasal(entry.dateTime, it))
            }
        }

        // requireNotNull throws IllegalArgumentException if a temp basal entry from the repository
        // has no tempBasal value.
        val pumpBasalUnits = calculatePumpBasalUseCase(
            from,
            to,
            pumpBasalRateEntries,
            pumpBasals +
                    tempBasalEntries.map { DateTimeTempBasal(it.dateTime, requireNotNull(it.tempBasal)) }
        ) + tempBasalUnitsSum

        if (bloodGlucoses.size > 0) {
            avgGlucose = bloodGlucoses.average()
            // Population standard deviation of the blood glucose values around the average
            standardDeviation = sqrt(bloodGlucoses.fold(0.0) { acc, newVal -> acc + (newVal - avgGlucose!!).pow(2) } / bloodGlucoses.size)
        }

        val mealActionRatio: Double?
        val activityRatio: Double?
        if (insulineMealActionMeal == 0.0 && insulineMealActionCorrection == 0.0) {
            mealActionRatio = null
            activityRatio = null
        } else {
            val base = insulineMealActionMeal + insulineMealActionCorrection
            mealActionRatio = insulineMealActionMeal / base
            activityRatio = insulineMealActionCorrection / base
        }

        val activityBolusRatio: Double?
        val activityBasalRatio: Double?
        if (bolusUnitsSum == 0.0 && pumpBasalUnits == 0.0) {
            activityBolusRatio = null
            activityBasalRatio = null
        } else {
            val base = bolusUnitsSum + pumpBasalUnits
            activityBolusRatio = bolusUnitsSum / base
            activityBasalRatio = pumpBasalUnits / base
        }
        // Arguments are positional, so their order must match MathResult's constructor; carbs and
        // bolus are passed both as totals and divided by days.
        return MathResult(
            avgGlucose,
            standardDeviation,
            entriesBelow,
            entriedAbove,
            activityDuration,
            steps,
            carbs,
            carbs / days,
            bolusUnitsSum,
            bolusUnitsSum / days,
            activityBolusRatio,
            mealActionRatio,
            activityRatio,
            pumpBasalUnits,
            activityBasalRatio
        )
    }

    suspend fun calculateDirtyDays(
        from: ZonedDateTime,
        to: ZonedDateTime,
    ): MathResult {
        // This path passes false, so only temp basals recorded on these loaded entries reach the
        // basal calculation.
        val entries = logEntryRepo.getEntriesBetween(from.toInstant(), to.toInstant())
        return calculate(from, to, entries, false)
    }

    suspend fun calculatePeriod(
        from: ZonedDateTime,
        to: ZonedDateTime,
        entries: List<LogEntry>
    ): MathResult {
        // Entries come from the caller and are not filtered to from/to; temp basals for the range
        // are also fetched from the repository.
        return calculate(from, to, entries, true)
    }
}
