/*
 * Builds the labeled statistic tiles for a list of log entries. Each calculate method takes one
 * field from the entries and passes it to a matching converter, which produces a TileValue. The
 * result is then labeled with localized strings from the resource provider. Insulin tiles first
 * look for incomplete pen injections and, if they find any, show an error-badged unknown-dose tile
 * instead of a number. Bolus and carbs totals become per-day averages over the stats scope.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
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
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter
import com.meldalio.logbook.common.statistics.converters.StepSumConverter
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.resources.tools.ResourceProvider
import java.time.Duration
import java.time.Instant

/**
 * Every dependency comes in through the constructor and the class keeps no state of its own, so
 * its methods can be called in any order.
 */
class LogEntryTiledStatsProvider(
    private val bloodGlucoseAverageConverter: BloodGlucoseAverageConverter,
    private val bloodGlucoseDeviationConverter: BloodGlucoseDeviationConverter,
    private val hyperHypoConverter: HyperHypoConverter,
    private val carbsSumConverter: CarbsSumConverter,
    private val bolusSumConverter: BolusInsulinSumConverter,
    private val bolusBasalInsulinRatioConverter: BolusBasalInsulinRatioConverter,
    private val foodCorrectionInsulinConverter: FoodCorrectionInsulinConverter,
    private val durationConverter: ActivityDurationConverter,
    private val stepRepo: StepRepo,
    private val stepSumConverter: StepSumConverter,
    private val sumUpInsulin: SumUpInsulinUseCase,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Entries without an activity duration are skipped, so an empty list or one with no durations
     * yields a zero-duration tile.
     */
    fun calculateActivity(logEntries: List<LogEntry>): LabeledTile {
        val durations: List<Duration> = logEntries.mapNotNull { it.activityDuration }

        // Sum of all activity durations, starting at zero
        return durationConverter.toDurationTileValue(durations.fold(Duration.ZERO) { total, duration -> total.plus(duration) })
            .asLabeled(resourceProvider.getString(R.string.entriesItemNameActivity))
    }

    /**
     * Only entries carrying a blood glucose reading feed the average; how an empty list is
     * rendered is up to the converter.
     */
    fun calculateAverageBloodGlucose(logEntries: List<LogEntry>): LabeledTile {
        val units: List<GlucoseConcentration> = logEntries.mapNotNull { it.bloodGlucose }
        return bloodGlucoseAverageConverter.toBloodGlucoseTileValue(units)
            .asLabeled(resourceProvider.getString(R.string.infoOverlayGlucoseAverageTitle))
    }

    fun calculateBolus(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType
    ): LabeledTile {
        // A single incomplete pen injection that could be bolus makes the total unknowable, so the
        // tile shows the unknown-dose text with an error badge rather than a partial sum.
        val formattedValue = if (logEntries.isNotEmpty()
            && logEntries.any { it.isIncompletePenInjectionThatCouldBeBolus() }
        ) {
            TileValue.BolusInsulin.StandardBolusInsulin(
                formattedValue = resourceProvider.getString(R.string.unknownDose),
                badge = Badgeable.Badge.ERROR,
                isActive = true,
                isRunning = false,
            )
        } else {
            // All bolus insulin is summed and divided by the scope's day count, which
            // Duration.toDays() truncates to whole days; for example, 140 units over a 7-day scope
            // gives 20 units per day.
            val insulinUnits = sumUpInsulin(logEntries, SumUpInsulinUseCase.ALL_BOLUS)
                .asFloatInUnits()
            val averageInsulinUnits = FixedPointNumber.fromFloat(insulinUnits / statsType.duration.toDays())
            bolusSumConverter.toInsulinTileValue(averageInsulinUnits)
        }

        // The day scope shows only the bolus label; other scopes add a daily-average second label,
        // because their value is then a per-day mean.
        return if (statsType == StatsDurationType.DAY) {
            formattedValue.asLabeled(resourceProvider.getString(R.string.summaryItemNameDailyBolus))
        } else {
            formattedValue.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyBolus),
                resourceProvider.getString(R.string.summaryDailyAverage)
            )
        }
    }

    fun calculateBolusBasalRatio(logEntries: List<LogEntry>): LabeledTile {
        val basalShortString = resourceProvider.run { getString(R.string.basalShort) }
        val bolusString = resourceProvider.run { getString(R.string.summaryItemNameDailyBolus) }
        // Unlike the bolus tile, any incomplete pen injection, basal included, blocks the ratio,
        // since basal is one side of the split.
        val formattedValue = if (logEntries.isNotEmpty()
            && logEntries.any { it.containsIncompletePenInjection() }
        ) {
            TileValue.BolusBasalRatio(
                formattedBolusPercent = resourceProvider.getString(R.string.unknownDose),
                formattedBasalPercent = resourceProvider.getString(R.string.unknownDose),
                badge = Badgeable.Badge.ERROR,
                isActive = true,
            )
        } else {
            bolusBasalInsulinRatioConverter.toBolusBasalRatioValueForLogEntries(logEntries)
        }
        val label = "$bolusString / $basalShortString"
        return formattedValue.asLabeled(label)
    }

    fun calculateCarbs(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType
    ): LabeledTile {
        // Entries without carbs are ignored, and the grams are divided by the whole-day count of
        // the scope; for example, 1400 g over a 7-day scope gives 200 g.
        val carbsSum = logEntries.mapNotNull { it.carbs }.sumOf { it.toGrams().value }
        val daysInStatisticsScope = statsType.duration.toDays()
        val value = carbsSumConverter.toCarbsTileValue(Carbs.fromG(carbsSum / daysInStatisticsScope))

        return if (statsType == StatsDurationType.DAY) {
            value.asLabeled(resourceProvider.getString(R.string.summaryItemNameDailyCarbs))
        } else {
            value.asLabeled(
                resourceProvider.getString(R.string.summaryItemNameDailyCarbs),
                resourceProvider.getString(R.string.summaryDailyAverage)
            )
        }
    }

    fun calculateDeviation(logEntries: List<LogEntry>): LabeledTile {
        val units: List<GlucoseConcentration> = logEntries.mapNotNull { it.bloodGlucose }
        return bloodGlucoseDeviationConverter.toBloodGlucoseDeviationTileValue(units)
            .asLabeled(resourceProvider.getString(R.string.infoOverlayGlucoseDeviationTitle))
    }

    fun calculateFoodCorrectionInsulinRatio(logEntries: List<LogEntry>): LabeledTile {
        val foodInsulinString = resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinFood)
        val correctionInsulinString = resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinCorrection)
        // Only incomplete injections that could be bolus make this split unknown; a basal one
        // leaves it computable.
        val formattedValue = if (logEntries.isNotEmpty()
            && logEntries.any { it.isIncompletePenInjectionThatCouldBeBolus() }
        ) {
            TileValue.FoodInsulinCorrectionInsulinRatio(
                formattedFoodInsulinPercent = resourceProvider.getString(R.string.unknownDose),
                formattedCorrectionInsulinPercent = resourceProvider.getString(R.string.unknownDose),
                badge = Badgeable.Badge.ERROR,
                isActive = true,
            )
        } else {
            foodCorrectionInsulinConverter.toFoodCorrectionRatioValueForLogEntries(logEntries)
        }
        val label = "$foodInsulinString / $correctionInsulinString"

        return formattedValue.asLabeled(label)
    }

    /**
     * The scope defaults to a day and is passed on to the converter with the readings. The highs
     * label goes first and the lows label second, using the two-label asLabeled overload.
     */
    fun calculateHyperHypos(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType = StatsDurationType.DAY,
    ): LabeledTile {
        val lowsString = resourceProvider.getString(R.string.labelLows)
        val highsString = resourceProvider.getString(R.string.labelHighs)

        val units: List<GlucoseConcentration> = logEntries.mapNotNull { it.bloodGlucose }
        return hyperHypoConverter.toHyperHypoTileValue(units, statsType)
            .asLabeled(highsString, lowsString)
    }

    /**
     * Loads sensor step measurements for the given instant range and merges them with the steps
     * logged in entries; when the repository returns null instead of a list, no tile is produced.
     */
    suspend fun calculateSteps(
        logEntries: List<LogEntry>,
        startAndEndOfDayInUTC: Pair<Instant, Instant>
    ): LabeledTile? {
        val stepMeasurements = stepRepo.getBetween(
            from = startAndEndOfDayInUTC.first,
            until = startAndEndOfDayInUTC.second,
        ) ?: return null
        return calculateSteps(logEntries, stepMeasurements)
    }

    /**
     * Non-suspending variant for callers that already hold the measurements; entries without a
     * steps value are dropped before the converter combines both sources.
     */
    fun calculateSteps(
        logEntries: List<LogEntry>,
        stepMeasurements: List<StepMeasurement>,
    ): LabeledTile {
        return stepSumConverter
            .toStepsTileValue(
                stepsList = logEntries.mapNotNull { it.steps },
                stepMeasurements = stepMeasurements
            )
            .asLabeled(resourceProvider.getString(R.string.entriesItemNameSteps))
    }
}
