/*
 * Turns a list of log entries into labeled statistic tiles for a summary view. Each public method
 * picks one field from the entries, hands it to a matching converter and wraps the resulting
 * TileValue with one or two localized labels through asLabeled. The methods share no mutable state
 * and need no call order, since they only read the injected converters, repository and resource
 * providers. Carbs and bolus totals are divided by the whole days of the chosen StatsDurationType.
 * The bolus tile and both ratio tiles fall back to an error-badged unknown-dose tile when pen
 * injections are incomplete, and only calculateSteps suspends, because it queries StepRepo.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.measurement.carbs.Carbs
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
import com.meldalio.resources.tools.ResourceProvider

import java.time.Duration
import java.time.Instant

import javax.inject.Inject

/**
 * agpResourceProvider supplies only the hyper and hypo labels; every other label string comes from
 * resourceProvider.
 */
class TiledStatsProvider @Inject constructor(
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
    private val agpResourceProvider: AgpResourceProvider.Graph
) {
    /**
     * Entries without a glucose value are dropped before the converter sees them, so the average
     * covers only entries that carry a reading.
     */
    fun calculateAverageBloodGlucose(logEntries: List<LogEntry>): LabeledTile {
        return bloodGlucoseAverageConverter.toBloodGlucoseTileValue(
            logEntries.mapNotNull { it.bloodGlucose }
        ).asLabeled(
            resourceProvider.getString(R.string.infoOverlayGlucoseAverageTitle)
        )
    }

    /**
     * Uses the same filtering as the average: only entries with a glucose value reach the
     * deviation converter.
     */
    fun calculateDeviation(logEntries: List<LogEntry>): LabeledTile {
        return bloodGlucoseDeviationConverter.toBloodGlucoseDeviationTileValue(
            logEntries.mapNotNull { it.bloodGlucose }
        ).asLabeled(
            resourceProvider.getString(R.string.infoOverlayGlucoseDeviationTitle)
        )
    }

    fun calculateHyperHypos(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType = StatsDurationType.DAY
    ): LabeledTile {
        val hypoLabel = agpResourceProvider.graphHyposLabel
        val hyperLabel = agpResourceProvider.graphHypersLabel
        // The hyper label is passed first and the hypo label second, and statsType is forwarded so
        // the converter can scale its result to the period.
        return hyperHypoConverter.toHyperHypoTileValue(
            logEntries.mapNotNull { it.bloodGlucose },
            statsType = statsType
        ).asLabeled(hyperLabel, hypoLabel)
    }

    fun calculateCarbs(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType
    ): LabeledTile {
        // Entries without carbs add nothing to the total, which is counted in grams.
        val carbs = logEntries.mapNotNull { entry -> entry.carbs }.sumOf { it.toGrams() }

        // toDays() truncates, so a 36-hour duration counts as one day; for example, 700 g over a
        // 7-day duration gives 100 g per day.
        val averagedValue = carbs / statsType.duration.toDays()
        // A DAY tile gets just the title, while longer periods add the daily-average subtitle,
        // because the value shown is a per-day mean.
        return if (statsType == StatsDurationType.DAY) {
            carbsSumConverter
                .toCarbsTileValue(Carbs.fromG(averagedValue))
                .asLabeled(
                    resourceProvider.getString(R.string.summaryItemNameDailyCarbs)
                )
        } else {
            carbsSumConverter
                .toCarbsTileValue(Carbs.fromG(averagedValue))
                .asLabeled(
                    resourceProvider.getString(R.string.summaryItemNameDailyCarbs),
                    resourceProvider.getString(R.string.summaryDailyAverage)
                )
        }
    }

    fun calculateBolus(
        logEntries: List<LogEntry>,
        statsType: StatsDurationType
    ): LabeledTile {
        // An incomplete injection whose insulin is not known to be basal leaves the bolus total
        // unknown, so an error-badged unknown-dose tile is shown instead of a sum.
        return if (logEntries.any { entry -> entry.containsIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.BolusInsulin.StandardBolusInsulin(
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                canBeVariableText = true,
                needsWarningTint = false
            )
                .let { tileValue ->
                    if (statsType == StatsDurationType.DAY) {
                        tileValue.asLabeled(resourceProvider.getString(R.string.summaryItemNameDailyBolus))
                    } else {
                        tileValue.asLabeled(
                            resourceProvider.getString(R.string.summaryItemNameDailyBolus),
                            resourceProvider.getString(R.string.summaryDailyAverage)
                        )
                    }
                }
        } else {
            // Sums bolus insulin, converts it to float units, divides by whole days and converts
            // back to fixed point; for example, 42 units over 7 days gives 6 units per day,
            // subject to float rounding.
            sumUpInsulin.invoke(logEntries, SumUpInsulinUseCase.ALL_BOLUS)
                .let { sumOfInsulin ->
                    val averagedValue =
                        FixedPointNumber.fromFloat(sumOfInsulin.asFloatInUnits() / statsType.duration.toDays())

                    bolusSumConverter.toInsulinTileValue(averagedValue)
                }
                .let { tileValue ->
                    if (statsType == StatsDurationType.DAY) {
                        tileValue.asLabeled(resourceProvider.getString(R.string.summaryItemNameDailyBolus))
                    } else {
                        tileValue.asLabeled(
                            resourceProvider.getString(R.string.summaryItemNameDailyBolus),
                            resourceProvider.getString(R.string.summaryDailyAverage)
                        )
                    }
                }
        }
    }

    fun calculateBolusBasalRatio(logEntries: List<LogEntry>): LabeledTile {
        val basalName = resourceProvider.getString(R.string.basalShort)
        val bolusName = resourceProvider.getString(R.string.summaryItemNameDailyBolus)

        // Basal doses feed this ratio too, so any incomplete injection blocks it, including basal
        // ones, unlike the bolus-only checks elsewhere.
        return if (logEntries.any { entry -> entry.containsIncompletePenInjection() }) {
            // Both sides of the ratio show the unknown-dose text, and the tile is tinted as a
            // warning.
            TileValue.BolusBasalRatio(
                resourceProvider.getString(R.string.unknownDose),
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                needsWarningTint = true
            ).asLabeled(
                label = "$bolusName / $basalName"
            )
        } else {
            bolusBasalInsulinRatioConverter.toBolusBasalRatioValue(logEntries)
                .asLabeled(
                    label = "$bolusName / $basalName"
                )
        }
    }

    fun calculateFoodCorrectionInsulinRatio(logEntries: List<LogEntry>): LabeledTile {
        val foodName = resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinFood)
        val correctionName = resourceProvider.getString(R.string.bolusCalculatorCompositionLabelInsulinCorrection)

        // The food/correction split involves only bolus insulin, so only incomplete injections
        // that could be bolus make it unknown.
        return if (logEntries.any { entry -> entry.containsIncompletePenInjectionThatCouldBeBolus() }) {
            TileValue.FoodInsulinCorrectionInsulinRatio(
                resourceProvider.getString(R.string.unknownDose),
                resourceProvider.getString(R.string.unknownDose),
                Badgeable.Badge.ERROR,
                needsWarningTint = true
            ).asLabeled(
                label = "$foodName / $correctionName"
            )
        } else {
            foodCorrectionInsulinConverter.toFoodCorrectionRatioValue(logEntries)
                .asLabeled(
                    label = "$foodName / $correctionName"
                )
        }
    }

    fun calculateActivity(logEntries: List<LogEntry>): LabeledTile {
        // The fold starts at Duration.ZERO, so entries with no activity still yield a
        // zero-duration tile rather than no tile.
        return logEntries
            .mapNotNull { entry -> entry.activityDuration }
            .fold(Duration.ZERO) { acc, duration -> acc + duration }
            .let { summedDuration ->
                durationConverter.toDurationTileValue(summedDuration)
            }
            .asLabeled(
                resourceProvider.getString(R.string.entriesItemNameActivity)
            )
    }

    /**
     * fromTo is a start and end instant, such as the pair from
     * getStartAndEndOfDayInCurrentTimeZone. When the repository returns null for that window, the
     * method returns null and no steps tile is produced. Otherwise the converter receives both the
     * per-entry step values and the repository total.
     */
    suspend fun calculateSteps(
        logEntries: List<LogEntry>,
        fromTo: Pair<Instant, Instant>
    ): LabeledTile? = stepRepo.getBetween(fromTo.first, fromTo.second)?.let { totalSteps ->
        stepSumConverter.toStepsTileValue(
            logEntries.mapNotNull { it.steps },
            totalSteps
        ).asLabeled(
            resourceProvider.getString(R.string.entriesItemNameSteps)
        )
    }
}
