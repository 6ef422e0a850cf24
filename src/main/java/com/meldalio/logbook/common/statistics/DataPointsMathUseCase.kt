/*
 * Computes summary statistics for a time range: glucose mean, standard deviation and high/low
 * counts, exercise time, steps, carbohydrates, bolus and basal insulin totals, and their
 * proportions. Both public entry points feed the private calculate. calculateDirtyDays loads
 * points from the repo and keeps those wholly inside the range. calculatePeriod takes a
 * caller-supplied list and also pulls temporary basal rates from the day before from. calculate
 * sums insulin through SumUpInsulinUseCase, walks the points once to accumulate the rest, then
 * combines temp basals with pump basal rates through CalculatePumpBasalUseCase.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.common.entity.insulin.asFloatInUnits
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.diagnostic.activity.Exercise
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.meldalio.logbook.common.data.clustering.DataPointRepo
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.pow
import kotlin.math.sqrt

class DataPointsMathUseCase(
    private val dataPointRepo: DataPointRepo,
    private val pumpBasalRateConfigurationProvider: PumpBasalRateConfigurationProvider,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val calculatePumpBasalUseCase: CalculatePumpBasalUseCase,
    private val bloodGlucoseEvaluator: BloodGlucoseEvaluator,
    private val sumUpInsulinUseCase: SumUpInsulinUseCase,
) {

    /**
     * Per-day values divide by whole days, while bgMean, the deviation and the proportions stay
     * null when there is nothing to average or divide.
     */
    private suspend fun calculate(
        from: ZonedDateTime,
        to: ZonedDateTime,
        dataPoints: List<DataPoint<out DataPointValue>>,
        queryAndCalculateLastDayTempBasal: Boolean,
    ): MathResult {
        // Incremented only by the callbacks passed to evaluateBloodGlucose below.
        var lows = 0
        var highs = 0
        val bgValues = mutableListOf<Double>()

        var carbohydrateTotal = 0.0

        var exerciseDuration: Duration = Duration.ZERO
        var stepsCount = 0

        val tempBasals = mutableListOf<CalculateUnitsSumUseCase.DateTimeTempBasal>()
        val lastDayTempBasals: List<CalculateUnitsSumUseCase.DateTimeTempBasal>

        // Bolus is split two ways: by brand for bolusPerDay and the bolus/basal ratio, and by food
        // versus correction for the food/correction ratio.
        val dataPointTotalBolus =
            sumUpInsulinUseCase.invoke(dataPoints, InsulinBrand.BolusBrand::class).asFloatInUnits()
                .toDouble()

        val dataPointTotalFood =
            sumUpInsulinUseCase.invoke(
                dataPoints, SumUpInsulinUseCase.InsulinSplitType.FOOD
            ).asFloatInUnits().toDouble()

        val dataPointTotalCorrection =
            sumUpInsulinUseCase.invoke(
                dataPoints, SumUpInsulinUseCase.InsulinSplitType.CORRECTION
            ).asFloatInUnits().toDouble()

        // Basal-brand insulin logged as data points; it is added to the pump-derived basal below.
        val dataPointTotalBasal =
            sumUpInsulinUseCase.invoke(dataPoints, InsulinBrand.BasalBrand::class).asFloatInUnits()
                .toDouble()

        // Equal bounds are rejected as well as reversed ones.
        if (from >= to)
            throw IllegalStateException("From ($from) must be earlier than to ($to)!")

        // Whole days, truncated: 36 hours gives 1. Under 24 hours counts as 1, so the per-day
        // Double divisions below stay finite.
        val days = Duration.between(from, to).toDays().coerceAtLeast(1)
        val pumpBasalRates = pumpBasalRateConfigurationProvider.provideAll()

        val lastDayTempBasalPoints =
            if (queryAndCalculateLastDayTempBasal)
                // Temp basals here come from the repo for the day before from, so those that
                // started earlier but run into the range are added to the ones in dataPoints.
                dataPointRepo.getDataPointsInRange(
                    from.minusDays(1).toInstant(),
                    from.toInstant()
                ).filter { it.value is TemporaryBasalRate }
            else
                emptyList()

        dataPoints.forEach {
            when (it.value) {
                is BloodGlucose -> {
                    val bgValue = (it.value as BloodGlucose).value
                    // Readings of zero or below are skipped entirely, so they affect neither the
                    // mean, the deviation nor the high/low counts.
                    if (bgValue > 0.0) {
                        bgValues.add(bgValue.toDouble())
                        bloodGlucoseEvaluator.evaluateBloodGlucose(
                            GlucoseConcentration.fromMgDl(bgValue),
                            { highs++ },
                            { lows++ }
                        )
                    }
                }

                is Exercise -> {
                    // Each exercise point adds its full start-to-end span, so overlapping sessions
                    // are each counted in full.
                    exerciseDuration += Duration.between(it.start, it.end)
                }

                is Steps -> {
                    stepsCount += (it.value as Steps).value
                }

                is Carbohydrates -> {
                    carbohydrateTotal += (it.value as Carbohydrates).value.toDouble()
                }

                is TemporaryBasalRate -> {
                    // The start is kept so the pump basal calculation can place the temp basal in
                    // time, together with its duration and rate.
                    val tempBasalDuration = Duration.between(it.start, it.end)
                    tempBasals.add(
                        CalculateUnitsSumUseCase.DateTimeTempBasal(
                            it.start, TempBasal(
                                tempBasalDuration, (it.value as TemporaryBasalRate).value.toDouble()
                            )
                        )
                    )
                }

                else -> Unit
            }
        }

        // Built the same way as the in-range temp basals, so the two lists can simply be
        // concatenated.
        lastDayTempBasals = lastDayTempBasalPoints.map {
            val tempBasalDuration = Duration.between(it.start, it.end)

            CalculateUnitsSumUseCase.DateTimeTempBasal(
                it.start, TempBasal(tempBasalDuration, (it.value as TemporaryBasalRate).value.toDouble())
            )
        }

        // Pump basal over from..to is computed from the configured rates and all temp basals, then
        // basal-brand insulin from the data points is added.
        val basal = calculatePumpBasalUseCase(
            from, to, pumpBasalRates, tempBasals + lastDayTempBasals
        ) + dataPointTotalBasal

        // Population statistics: readings 100 and 140 give mean 120 and deviation sqrt((400 + 400)
        // / 2) = 20. Both are null when no positive reading was found.
        val bgMeanResult = if (bgValues.size > 0) bgValues.average() else null
        val bgStandardDeviationResult = if (bgValues.size > 0) sqrt(
            bgValues.sumOf { (it - bgMeanResult!!).pow(2) } / bgValues.size
        ) else null

        // Shares of food and correction in their sum: food 3 U and correction 1 U give 0.75 and
        // 0.25. Both are null when both totals are zero, avoiding 0/0.
        val foodPercentage =
            if (dataPointTotalFood == 0.0 && dataPointTotalCorrection == 0.0) null else dataPointTotalFood / (dataPointTotalFood + dataPointTotalCorrection)
        val correctionPercentage =
            if (dataPointTotalFood == 0.0 && dataPointTotalCorrection == 0.0) null else dataPointTotalCorrection / (dataPointTotalFood + dataPointTotalCorrection)

        // Same scheme for bolus versus total basal: bolus 20 and basal 30 give 0.4 and 0.6.
        val bolusPercentage =
            if (dataPointTotalBolus == 0.0 && basal == 0.0) null else dataPointTotalBolus / (dataPointTotalBolus + basal)
        val basalPercentage =
            if (dataPointTotalBolus == 0.0 && basal == 0.0) null else basal / (dataPointTotalBolus + basal)

        // Per-day figures use the day count above: 300 g of carbohydrates over a 72-hour range
        // give 100 per day.
        return MathResult(
            bgMean = bgMeanResult,
            bgStandardDeviation = bgStandardDeviationResult,
            lows = lows,
            highs = highs,
            totalExerciseDuration = exerciseDuration,
            totalStepsCount = stepsCount,
            totalCarbohydrates = carbohydrateTotal,
            carbohydratesPerDay = carbohydrateTotal / days,
            totalBolus = dataPointTotalBolus,
            bolusPerDay = dataPointTotalBolus / days,
            bolusToInsulinProportion = bolusPercentage,
            foodToBolusProportion = foodPercentage,
            correctionToBolusProportion = correctionPercentage,
            totalBasal = basal,
            basalToInsulinProportion = basalPercentage
        )
    }

    /**
     * Doesn't calculate last day temp basals.
     */
    suspend fun calculateDirtyDays(
        from: ZonedDateTime,
        to: ZonedDateTime,
    ): MathResult {
        val dataPoints = dataPointRepo.getDataPointsInRange(from.toInstant(), to.toInstant())
        // Only points that start at or after from and end at or before to are kept, so points
        // straddling either bound are dropped.
        return calculate(from, to, dataPoints.filter { (it.start >= from) && (it.end <= to) }, false)
    }

    /**
     * Does calculate last day temp basals.
     */
    suspend fun calculatePeriod(
        from: ZonedDateTime,
        to: ZonedDateTime,
        dataPoints: List<DataPoint<out DataPointValue>>,
    ): MathResult {
        // The list is used as given, without trimming to from..to, and the day before from is
        // queried for temp basals.
        return calculate(from, to, dataPoints, true)
    }

}
