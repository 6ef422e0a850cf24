/*
 * Computes summary statistics for a time window: blood glucose average and deviation, hypo and
 * hyper counts, activity time, steps, carbs, and insulin sums and ratios. Both public entry points
 * hand a list of data points to the private calculate. calculateDirtyDays loads its points from
 * the repository, while calculatePeriod uses the caller's list and also pulls temporary basal
 * rates from the day before the window. calculate sums insulin through SumUpInsulinUseCase and
 * walks the points once to fill local accumulators. It then derives pump basal through
 * CalculatePumpBasalUseCase and packs everything into a MathResult.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.statistics.BloodGlucoseEvaluator
import com.meldalio.logbook.common.statistics.MathResult
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationProvider
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Only injected dependencies are kept as fields, and every accumulator is local to calculate, so
 * separate calls do not share counters.
 */
class DataPointsMathUseCase(
    private val dataPointClusterRepo: DataPointClusterRepo,
    private val pumpBasalRateConfigurationProvider: PumpBasalRateConfigurationProvider,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val calculatePumpBasalUseCase: CalculatePumpBasalUseCase,
    private val bloodGlucoseEvaluator: BloodGlucoseEvaluator,
    private val sumUpInsulinUseCase: SumUpInsulinUseCase
) {

    /**
     * The flag decides only whether temporary basal rates from the day before from are fetched;
     * all other steps run the same in both modes.
     */
    private suspend fun calculate(
        from: ZonedDateTime,
        to: ZonedDateTime,
        dataPoints: List<DataPoint<*>>,
        calculatePumpBasal: Boolean,
    ): MathResult {
        // Both counters are raised only by the callbacks that bloodGlucoseEvaluator invokes for
        // each reading.
        var hyper = 0
        var hypo = 0
        val glucoseValues = mutableListOf<Double>()
        val tempBasals = mutableListOf<CalculateUnitsSumUseCase.DateTimeTempBasal>()
        var duration: Duration = Duration.ZERO
        var steps = 0
        var carbs = 0.0

        // Bolus and basal sums are selected by brand class, food and correction sums by split
        // type; the bolus ratio and the food ratio below use these different pairs.
        val bolusInsulin = sumUpInsulinUseCase.invoke(dataPoints, InsulinBrand.BolusBrand::class).asFloatInUnits().toDouble()
        val foodInsulin = sumUpInsulinUseCase.invoke(dataPoints, SumUpInsulinUseCase.InsulinSplitType.FOOD).asFloatInUnits().toDouble()
        val correctionInsulin = sumUpInsulinUseCase.invoke(dataPoints, SumUpInsulinUseCase.InsulinSplitType.CORRECTION).asFloatInUnits().toDouble()
        val basalBrandInsulin = sumUpInsulinUseCase.invoke(dataPoints, InsulinBrand.BasalBrand::class).asFloatInUnits().toDouble()

        // Throws IllegalStateException when from is not strictly before to, equal instants
        // included.
        check(from < to) { "From ($from) must be earlier than to ($to)!" }

        // toDays() truncates to whole days, so 36 hours gives 1; a span under 24 hours counts as 1.
        // The per-day averages below divide by this value.
        val days = Duration.between(from, to).toDays().coerceAtLeast(1)

        // All configured pump basal rates are passed on; choosing the ones that apply to the
        // window is left to calculatePumpBasalUseCase.
        val pumpBasalRates = pumpBasalRateConfigurationProvider.provideAll()
        // Only period mode fetches temporary basal rates from the repository, those of the day
        // before from. They are added to the temporary basal rates found in dataPoints.
        val temporaryBasalRates = if (calculatePumpBasal) dataPointClusterRepo.getDataPointsInRange(
            from.minusDays(1).toInstant(),
            from.toInstant(),
        ).filter {
            // The cast further down, when these points are mapped, relies on this filter keeping
            // only TemporaryBasalRate values.
            it.value is TemporaryBasalRate
        } else emptyList()

        // Single pass over the points; types not matched below are skipped.
        dataPoints.forEach { dataPoint ->

            when (val value = dataPoint.value) {

                is BloodGlucose -> if (value.value.value > 0.0) {
                    // Readings of zero or less are neither averaged nor evaluated, and the raw
                    // value is read as mg/dL.
                    glucoseValues.add(value.value.value.toDouble())
                    bloodGlucoseEvaluator.evaluateBloodGlucose(
                        bloodGlucoseConcentration = GlucoseConcentration.fromMgDl(value.value.value),
                        onHypo = { hypo++ },
                        onHyper = { hyper++ }
                    )
                }
                is Activity -> duration = duration.plus(
                    Duration.between(
                        dataPoint.start,
                        dataPoint.end
                    )
                )
                is Steps -> steps += value.value.toInt()
                is Carbohydrates -> carbs += value.amount.value
                is TemporaryBasalRate -> dataPoint.run {
                    // A temporary basal covers the span from the point's start to its end, and its
                    // factor becomes the percent.
                    val start = dataPoint.start
                    tempBasals.add(
                        CalculateUnitsSumUseCase.DateTimeTempBasal(
                            start,
                            TempBasal(
                                duration = Duration.between(start, dataPoint.end),
                                percent = value.factor.value.toDouble()
                            )
                        )
                    )
                }
                else -> { /* no op */ }
            }
        }

        // Appended after the temporary basals found in dataPoints; in dirty-days mode this list is
        // empty.
        tempBasals += temporaryBasalRates.map { dataPoint ->
            val start = dataPoint.start
            CalculateUnitsSumUseCase.DateTimeTempBasal(
                start,
                TempBasal(
                    duration = Duration.between(start, dataPoint.end),
                    percent = (dataPoint.value as TemporaryBasalRate).factor.value.toDouble()
                )
            )
        }

        // Basal is the pump basal computed over [from, to] plus injected basal-brand insulin.
        val basalInsulin = calculatePumpBasalUseCase.invoke(from, to, pumpBasalRates, tempBasals) + basalBrandInsulin
        // Null when there are no positive readings. The deviation divides by n, not n − 1:
        // readings 100 and 140 give an average of 120 and sqrt((400 + 400) / 2) = 20.
        val avg = if (glucoseValues.size > 0) glucoseValues.average() else null
        val stddev = avg?.let {
            sqrt(glucoseValues.sumOf { (it - avg).pow(2) } / glucoseValues.size)
        }

        // Food 3 U and correction 1 U give 0.75 and 0.25; when both are zero, both ratios are null
        // rather than the 0/0 result NaN.
        val (foodRatio, correctionRatio) = if (foodInsulin != 0.0 || correctionInsulin != 0.0) {
            val total = foodInsulin + correctionInsulin
            foodInsulin / total to correctionInsulin / total
        } else null to null

        // Same scheme: bolus 10 U and basal 30 U give 0.25 and 0.75.
        val (bolusRatio, basalRatio) = if (bolusInsulin != 0.0 || basalInsulin != 0.0) {
            val total = bolusInsulin + basalInsulin
            bolusInsulin / total to basalInsulin / total
        } else null to null

        // carbs 90 over a 36-hour window gives days = 1, so carbsAveragePerDay = 90.
        return MathResult(
            bloodGlucoseAverageMgDl = avg,
            bloodGlucoseDeviationMgDl = stddev,
            hyperCount = hyper,
            hypoCount = hypo,
            activityDurationSum = duration,
            stepsSum = steps,
            carbsSum = carbs,
            carbsAveragePerDay = carbs / days,
            bolusSum = bolusInsulin,
            bolusAveragePerDay = bolusInsulin / days,
            bolusRatio = bolusRatio,
            bolusFoodRatio = foodRatio,
            bolusCorrectionRatio = correctionRatio,
            basalSum = basalInsulin,
            basalRatio = basalRatio,
        )
    }

    /**
     * Keeps only points lying wholly inside [from, to], so a point that starts before from or ends
     * after to is dropped.
     */
    suspend fun calculateDirtyDays(
        from: ZonedDateTime,
        to: ZonedDateTime,
    ): MathResult {
        val dataPoints =
            dataPointClusterRepo.getDataPointsInRange(
                from.toInstant(),
                to.toInstant(),
            ).filter { dp ->
                dp.start >= from && dp.end <= to
            }
        return calculate(from, to, dataPoints, calculatePumpBasal = false)
    }

    /**
     * The caller's points are used as given; temporary basal rates from the day before from are
     * added so that a rate already running at from can enter the basal calculation.
     */
    suspend fun calculatePeriod(
        from: ZonedDateTime,
        to: ZonedDateTime,
        dataPoints: List<DataPoint<*>>,
    ): MathResult {
        return calculate(from, to, dataPoints, calculatePumpBasal = true)
    }
}
