/*
 * Builds labeled display tiles from a Statistic aggregate, with one method per metric. Each method
 * passes the raw field to an injected converter and attaches a localized title from
 * resourceProvider. The bolus, bolus/basal and food/correction metrics each come in two variants:
 * one scans DataPoint lists and the other scans LogEntry lists. In both variants, a matching
 * incomplete pen injection replaces the computed value with an "unknown dose" tile carrying an
 * error badge. Percentages arrive as fractions and are scaled by 100 before conversion, and
 * periods other than DAY add a "daily average" second label to the bolus and carbs tiles. The
 * class only holds its injected references, so its methods do not depend on call order.
 */
package com.meldalio.android.domain.statistic

import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.statistics.asLabeled
import com.meldalio.logbook.common.statistics.isIncompletePenInjection
import com.meldalio.logbook.common.statistics.isIncompletePenInjectionThatCouldBeBolus
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter
import com.meldalio.logbook.common.statistics.converters.StepSumConverter
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.resources.tools.ResourceProvider
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.Duration

class PeriodStatsProvider(
    private val activityDurationConverter: ActivityDurationConverter,
    private val bloodGlucoseAverageConverter: BloodGlucoseAverageConverter,
    private val bloodGlucoseDeviationConverter: BloodGlucoseDeviationConverter,
    private val hyperHypoConverter: HyperHypoConverter,
    private val carbsSumConverter: CarbsSumConverter,
    private val bolusSumConverter: BolusInsulinSumConverter,
    private val stepSumConverter: StepSumConverter,
    private val foodCorrectionInsulinConverter: FoodCorrectionInsulinConverter,
    private val bolusBasalInsulinRatioConverter: BolusBasalInsulinRatioConverter,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * A missing activitySum becomes zero seconds, so the tile shows a zero duration instead of
     * being absent; for example, an activitySum of 5400 yields a 90-minute Duration.
     */
    internal fun calculateActivity(statistic: Statistic): LabeledTile {
        val activityDuration = Duration.ofSeconds(
            statistic.activitySum?.toLong() ?: 0L
        )
        return activityDuration
            .let(activityDurationConverter::toDurationTileValue)
            .asLabeled(resourceProvider.getString(R.string.entriesItemNameActivity))
    }

    /**
     * Unlike activity, a null average stays null and is handed to the converter that way, so the
     * converter alone decides how a missing average is shown; present values are read as mg/dL.
     */
    internal fun calculateAverageBloodGlucose(statistic: Statistic): LabeledTile =
        statistic.bloodGlucoseAverage
            ?.let { GlucoseConcentration.fromMgDl(it.toFloat()) }
            .let { bloodGlucoseAverageConverter.toBloodGlucoseTileValue(it) }
            .asLabeled(resourceProvider.getString(R.string.infoOverlayGlucoseAverageTitle))

    internal fun calculateBolusBasalRatioForDataPoints(
        statistic: Statistic,
        dataPoints: List<DataPoint<*>>
    ): LabeledTile {
        val bolusName = resourceProvider.getString(R.string.summaryItemNameDailyBolus)
        val basalName = resourceProvider.getString(R.string.basalShort)

        // A single incomplete pen injection anywhere in the list makes the whole split unknown,
        // because the missing dose could belong to either side; both sides then show the
        // unknown-dose text with an error badge.
        val value = if (dataPoints.any { it.isIncompletePenInjection() }) {
            TileValue.BolusBasalRatio(
                resourceProvider.getString(R.string.unknownDose),
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                true,
            )
        } else {
            // Fractions are turned into percent before conversion; for example, a bolusPercentage
            // of 0.42 becomes 42.0, while a null stays null through the safe calls instead of
            // defaulting to zero.
            bolusBasalInsulinRatioConverter.toBolusBasalRatioValue(
                statistic.bolusPercentage?.toDouble()?.times(100),
                statistic.basalPercentage?.toDouble()?.times(100)
            )
        }

        return value.asLabeled(
            "$bolusName / $basalName"
        )
    }

    /**
     * Mirrors the DataPoint variant but asks each LogEntry whether it contains an incomplete pen
     * injection; the two variants must be changed together to keep the screens consistent.
     */
    internal fun calculateBolusBasalRatioForLogEntries(
        statistic: Statistic,
        logEntries: List<LogEntry>
    ): LabeledTile {
        val bolusName = resourceProvider.getString(R.string.summaryItemNameDailyBolus)
        val basalName = resourceProvider.getString(R.string.basalShort)

        val value = if (logEntries.any { it.containsIncompletePenInjection() }) {
            TileValue.BolusBasalRatio(
                resourceProvider.getString(R.string.unknownDose),
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                true,
            )
        } else {
            bolusBasalInsulinRatioConverter.toBolusBasalRatioValue(
                statistic.bolusPercentage?.toDouble()?.times(100),
                statistic.basalPercentage?.toDouble()?.times(100)
            )
        }

        return value.asLabeled(
            "$bolusName / $basalName"
        )
    }

    internal fun calculateBolusForDataPoints(
        statistic: Statistic,
        dataPoints: List<DataPoint<*>>
    ): LabeledTile {
        // The test here is narrower than in the ratio tiles: only incomplete injections that could
        // be bolus hide the sum, so one that cannot be bolus leaves the bolus total computed.
        val value = if (dataPoints.any { it.isIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.BolusInsulin.StandardBolusInsulin(
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                true,
                false
            )
        } else {
            // The sum is turned into a FixedPointNumber before the converter formats it as an
            // insulin tile.
            bolusSumConverter.toInsulinTileValue(FixedPointNumber.fromFloat(statistic.bolusSum))
        }

        // For a single day the value is the day's total, so one label suffices; for longer periods
        // a second label marks the value as a daily average.
        return if (statistic.durationType == StatsDurationType.DAY) {
            value.asLabeled(resourceProvider.getString(R.string.summaryItemNameDailyBolus))
        } else {
            value.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyBolus),
                resourceProvider.getString(R.string.summaryDailyAverage)
            )
        }
    }

    internal fun calculateBolusForLogEntries(
        statistic: Statistic,
        logEntries: List<LogEntry>
    ): LabeledTile {
        // Same narrower bolus-capable check as the DataPoint variant, applied to log entries.
        val value = if (logEntries.any { it.isIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.BolusInsulin.StandardBolusInsulin(
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                true,
                false
            )
        } else {
            bolusSumConverter.toInsulinTileValue(FixedPointNumber.fromFloat(statistic.bolusSum))
        }

        return if (statistic.durationType == StatsDurationType.DAY) {
            value.asLabeled(resourceProvider.getString(R.string.summaryItemNameDailyBolus))
        } else {
            value.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyBolus),
                resourceProvider.getString(R.string.summaryDailyAverage)
            )
        }
    }

    /**
     * A missing carbSum is treated as 0 g, so a carbs tile is always produced; the DAY check then
     * picks one label or the extra daily-average label, as for bolus.
     */
    internal fun calculateCarbs(statistic: Statistic): LabeledTile =
        Carbs.fromG(statistic.carbSum ?: 0).let { carbSum ->
            carbsSumConverter.toCarbsTileValue(carbSum).run {
                if (statistic.durationType == StatsDurationType.DAY) {
                    this.asLabeled(resourceProvider.getString(R.string.summaryItemNameDailyCarbs))
                } else {
                    this.asLabeled(
                        resourceProvider.getString(R.string.summaryItemNameDailyCarbs),
                        resourceProvider.getString(R.string.summaryDailyAverage)
                    )
                }
            }
        }

    internal fun calculateDeviation(statistic: Statistic): LabeledTile {
        // The deviation keeps its null when absent, but the average falls back to 0 mg/dL, so the
        // converter always receives a concrete average; with no readings it gets a null deviation
        // and an average of zero.
        val deviation = statistic.deviation
            ?.let { GlucoseConcentration.fromMgDl(it.toFloat()) }
        val average = GlucoseConcentration.fromMgDl(
            statistic.bloodGlucoseAverage ?: 0
        )
        return bloodGlucoseDeviationConverter.toBloodGlucoseDeviationTileValue(
            deviation,
            average
        ).asLabeled(resourceProvider.getString(R.string.infoOverlayGlucoseDeviationTitle))
    }

    internal fun calculateFoodCorrectionInsulinRatioForDataPoints(
        statistic: Statistic,
        dataPoints: List<DataPoint<*>>
    ): LabeledTile {
        val foodCorrectionName = resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinFood)
        val correctionName = resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinCorrection)

        // The flag is true only when both parts exist, because each percentage below defaults to
        // 0.0 on its own; the flag lets the converter tell real zeros from missing data. For
        // example, a food fraction of 0.7 and a missing correction give 70.0, 0.0 and false.
        val hasFoodAndCorrection =
            statistic.foodPercentage != null && statistic.correctionPercentage != null
        val foodPercentage = statistic.foodPercentage?.toDouble()?.times(100) ?: 0.0
        val correctionPercentage = statistic.correctionPercentage?.toDouble()?.times(100) ?: 0.0

        // Uses the bolus-capable check rather than the any-incomplete check of the bolus/basal
        // ratio, since food and correction are both parts of bolus insulin.
        val value = if (dataPoints.any { it.isIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.FoodInsulinCorrectionInsulinRatio(
                resourceProvider.getString(R.string.unknownDose),
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                true,
            )
        } else {
            foodCorrectionInsulinConverter.toFoodCorrectionRatioValue(
                foodPercentage,
                correctionPercentage,
                hasFoodAndCorrection
            )
        }

        return value.asLabeled(
            "$foodCorrectionName / $correctionName"
        )
    }

    /**
     * Same computation as the DataPoint variant, with the incomplete-injection test run on log
     * entries; keep both in step.
     */
    internal fun calculateFoodCorrectionInsulinRatioForLogEntries(
        statistic: Statistic,
        logEntries: List<LogEntry>
    ): LabeledTile {
        val foodCorrectionName = resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinFood)
        val correctionName =
            resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinCorrection)

        val hasFoodAndCorrection =
            statistic.foodPercentage != null && statistic.correctionPercentage != null
        val foodPercentage = statistic.foodPercentage?.toDouble()?.times(100) ?: 0.0
        val correctionPercentage = statistic.correctionPercentage?.toDouble()?.times(100) ?: 0.0

        val value = if (logEntries.any { it.isIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.FoodInsulinCorrectionInsulinRatio(
                resourceProvider.getString(R.string.unknownDose),
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                true,
            )
        } else {
            foodCorrectionInsulinConverter.toFoodCorrectionRatioValue(
                foodPercentage,
                correctionPercentage,
                hasFoodAndCorrection
            )
        }

        return value.asLabeled(
            "$foodCorrectionName / $correctionName"
        )
    }

    internal fun calculateHyperHypos(statistic: Statistic): LabeledTile {
        val lowsName = resourceProvider.getString(R.string.labelLows)
        val highsName = resourceProvider.getString(R.string.labelHighs)
        // The hypo and hyper counts go to the converter together with the period type, and the
        // tile receives two labels instead of a single title.
        return hyperHypoConverter.toHyperHypoTileValue(
            statistic.hypos,
            statistic.hypers,
            statistic.durationType
        ).asLabeled(
            highsName,
            lowsName
        )
    }

    /**
     * This is the only method that can return null: a missing stepSum produces no tile at all
     * rather than a zero-step tile, so callers must handle its absence.
     */
    internal fun calculateSteps(statistic: Statistic): LabeledTile? =
        statistic.stepSum?.let { steps ->
            stepSumConverter.toStepsTileValue(steps).asLabeled(
                resourceProvider.getString(R.string.entriesItemNameSteps)
            )
        }
}
