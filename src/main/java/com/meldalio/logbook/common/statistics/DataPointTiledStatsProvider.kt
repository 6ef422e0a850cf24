/*
 * Turns logbook data points, CGM readings and step measurements into labeled statistic tiles. Each
 * calculate method filters the mixed DataPoint list down to one value type. It then reduces that
 * list to a sum, a per-day average or a list of glucose concentrations, and passes the result to
 * its injected converter, which builds the TileValue. The provider then attaches localized labels
 * from the ResourceProvider. Insulin tiles first look for erroneous pen injections and, if they
 * find one, show an unknown-dose tile with an error badge instead of a figure. The methods keep no
 * mutable state of their own, so they can be called in any order.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.sensormeasurement.steps.StepMeasurement
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter
import com.meldalio.logbook.common.statistics.converters.CgmBloodGlucoseAverageConverter
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter
import com.meldalio.logbook.common.statistics.converters.StepSumConverter
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

import com.quanoto.rmf.dawn.datapoint.DataPoint

import java.time.Duration
import java.time.Instant

import kotlin.Pair

/**
 * Holds only injected collaborators: one converter per tile kind, the insulin summing use case,
 * string lookup, and the step repository used by the suspending steps overload.
 */
class DataPointTiledStatsProvider(
    private val bloodGlucoseAverageConverter: BloodGlucoseAverageConverter,
    private val cgmBloodGlucoseAverageConverter: CgmBloodGlucoseAverageConverter,
    private val bloodGlucoseDeviationConverter: BloodGlucoseDeviationConverter,
    private val hyperHypoConverter: HyperHypoConverter,
    private val carbsSumConverter: CarbsSumConverter,
    private val bolusSumConverter: BolusInsulinSumConverter,
    private val bolusBasalInsulinRatioConverter: BolusBasalInsulinRatioConverter,
    private val foodCorrectionInsulinConverter: FoodCorrectionInsulinConverter,
    private val durationConverter: ActivityDurationConverter,
    private val stepSumConverter: StepSumConverter,
    private val sumUpInsulin: SumUpInsulinUseCase,
    private val resourceProvider: ResourceProvider,
    private val stepRepo: StepRepo
) {

    /**
     * Adds up the span from start to end of every Activity data point; with no such points the sum
     * stays Duration.ZERO. For example, sessions of 30 and 45 minutes give 75 minutes.
     */
    fun calculateActivity(dataPoints: List<DataPoint<*>>): LabeledTile = dataPoints
        .filter { it.value is Activity }
        .map { Duration.between(it.start, it.end) }
        .fold(Duration.ZERO, Duration::plus)
        .let {
            durationConverter.toDurationTileValue(it).asLabeled(
                resourceProvider.getString(R.string.entriesItemNameActivity),
            )
        }

    fun calculateAverageBloodGlucose(dataPoints: List<DataPoint<*>>): LabeledTile {
        // Keeps only BloodGlucose values and reads their inner number as mg/dL; calculateDeviation
        // and calculateHyperHypos build the same list the same way.
        val glucoseCollection = dataPoints
            .mapNotNull { dp -> dp.value.takeIf { it is BloodGlucose } as BloodGlucose? }
            .map { it.value.value }
            .map(GlucoseConcentration::fromMgDl)

        return bloodGlucoseAverageConverter.toBloodGlucoseTileValue(glucoseCollection).asLabeled(
            resourceProvider.getString(R.string.infoOverlayGlucoseAverageTitle),
        )
    }

    fun calculateBolus(dataPoints: List<DataPoint<*>>, statsType: StatsDurationType): LabeledTile {
        // One erroneous pen injection whose brand is not basal makes the bolus total unknown, so
        // no sum is computed and a tile with the unknown-dose text and an ERROR badge is returned
        // instead.
        val tileValue = if (dataPoints.isNotEmpty() && dataPoints.any { it.isIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.BolusInsulin.StandardBolusInsulin(
                formattedValue = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unknownDose),
                badge = Badgeable.Badge.ERROR,
                isActive = true,
                isRunning = false,
            )
        } else {
            // Sums only bolus-brand insulin, then divides by the whole days of the stats duration
            // to get a per-day figure; for example, 70 U over a 7-day duration gives 10 U.
            // Duration.toDays drops any partial day.
            val sum = sumUpInsulin(dataPoints, InsulinBrand.BolusBrand::class)
            sum
                .asFloatInUnits()
                .let { FixedPointNumber.fromFloat(it / statsType.duration.toDays()) }
                .let { bolusSumConverter.toInsulinTileValue(it) }
        }

        // DAY gets only the title; every other duration also gets the daily-average label, because
        // the value shown is a per-day mean.
        return if (statsType == StatsDurationType.DAY) {
            tileValue.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyBolus),
            )
        } else {
            tileValue.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyBolus),
                resourceProvider.getString(R.string.summaryDailyAverage)
            )
        }
    }

    fun calculateBolusBasalRatio(dataPoints: List<DataPoint<*>>): LabeledTile {
        val basalName = resourceProvider.getString(R.string.basalShort)
        val bolusName = resourceProvider.getString(R.string.summaryItemNameDailyBolus)
        val title = bolusName + " / " + basalName

        // Unlike the bolus check, any erroneous injection, basal included, blocks the ratio, since
        // both the bolus and the basal share depend on known amounts.
        val tileValue = if (dataPoints.isNotEmpty() && dataPoints.any { it.isIncompletePenInjection() }) {
            TileValue.BolusBasalRatio(
                formattedBolusPercent = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unknownDose),
                formattedBasalPercent = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unknownDose),
                badge = Badgeable.Badge.ERROR,
                isActive = true
            )
        } else {
            bolusBasalInsulinRatioConverter.toBolusBasalRatioValueForDataPoints(dataPoints)
        }

        return tileValue.asLabeled(
            title,
        )
    }

    fun calculateCarbs(dataPoints: List<DataPoint<*>>, statsType: StatsDurationType): LabeledTile {
        // Sums grams from Carbohydrates points and divides by the whole days of the duration, e.g.
        // 420 g over 7 days gives 60 g per day; with no carb entries the sum is 0.
        val summedCarbs = dataPoints
            .mapNotNull { dp -> dp.value.takeIf { it is Carbohydrates } as Carbohydrates? }
            .map { it.amount.value.toDouble() }
            .sum()
            .let { Carbs.fromG(it / statsType.duration.toDays()) }

        val tileValue = carbsSumConverter.toCarbsTileValue(summedCarbs)

        return if (statsType == StatsDurationType.DAY) {
            tileValue.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyCarbs),
            )
        } else {
            tileValue.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyCarbs),
                resourceProvider.getString(R.string.summaryDailyAverage),
            )
        }
    }

    fun calculateCgmAverageBloodGlucose(cgmMeasurements: List<CgmMeasurement>): LabeledTile {
        // CGM readings go to their converter unfiltered; no DataPoint conversion is needed here.
        return cgmBloodGlucoseAverageConverter.toBloodGlucoseTileValue(cgmMeasurements).asLabeled(
            resourceProvider.getString(R.string.CGM_average),
        )
    }

    fun calculateDeviation(dataPoints: List<DataPoint<*>>): LabeledTile {
        // Builds the same mg/dL glucose list as the average tile; only the converter differs.
        val glucoseCollection = dataPoints
            .mapNotNull { dp -> dp.value.takeIf { it is BloodGlucose } as BloodGlucose? }
            .map { it.value.value }
            .map(GlucoseConcentration::fromMgDl)

        return bloodGlucoseDeviationConverter.toBloodGlucoseDeviationTileValue(glucoseCollection).asLabeled(
            resourceProvider.getString(R.string.infoOverlayGlucoseDeviationTitle),
        )
    }

    fun calculateFoodCorrectionInsulinRatio(dataPoints: List<DataPoint<*>>): LabeledTile {
        val foodName = resourceProvider
            .getString(R.string.bolusCalculatorCompositionLabelInsulinFood)
        val correctionName = resourceProvider
            .getString(R.string.bolusCalculatorCompositionLabelInsulinCorrection)
        val title = "$foodName / $correctionName"

        // Uses the same bolus-capable check as calculateBolus, so an erroneous basal injection
        // does not block the food/correction split, while any other erroneous injection yields an
        // unknown-dose tile with an ERROR badge.
        val tileValue = if (dataPoints.isNotEmpty() && dataPoints.any { it.isIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.FoodInsulinCorrectionInsulinRatio(
                formattedFoodInsulinPercent = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unknownDose),
                formattedCorrectionInsulinPercent  = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unknownDose),
                badge = Badgeable.Badge.ERROR,
                isActive = true,
            )
        } else {
            foodCorrectionInsulinConverter.toFoodCorrectionRatioValueForDataPoints(dataPoints)
        }

        return tileValue.asLabeled(
            title,
        )
    }

    /**
     * statsType defaults to DAY and is forwarded to the converter along with the mg/dL glucose
     * list; the high label is passed first and the low label second.
     */
    fun calculateHyperHypos(
        dataPoints: List<DataPoint<*>>,
        statsType: StatsDurationType = StatsDurationType.DAY,
    ): LabeledTile {
        val lowLabel = resourceProvider.getString(R.string.labelLows)
        val highLabel = resourceProvider.getString(R.string.labelHighs)

        return (
            dataPoints
                .mapNotNull { dp -> dp.value.takeIf { it is BloodGlucose } as BloodGlucose? }
                .map { it.value.value }
                .map(GlucoseConcentration::fromMgDl)
                .let { hyperHypoConverter.toHyperHypoTileValue(it, statsType) }
            ).asLabeled(
            labelFirst = highLabel,
            labelSecond = lowLabel,
        )
    }

    /**
     * Loads steps between the two instants of the pair and delegates to the list overload; when
     * the repository returns null, the result is null rather than an empty tile.
     */
    suspend fun calculateSteps(dateRange: Pair<Instant, Instant>): LabeledTile? {
        return stepRepo
            .getBetween(dateRange.first, dateRange.second)
            ?.let { calculateSteps(it) }
    }

    /**
     * Needs no suspension when the measurements are already at hand.
     */
    fun calculateSteps(
        stepMeasurements: List<StepMeasurement>,
    ): LabeledTile {
        return stepSumConverter.toStepsTileValue(stepMeasurements = stepMeasurements).asLabeled(
            resourceProvider.getString(R.string.entriesItemNameSteps),
        )
    }
}
