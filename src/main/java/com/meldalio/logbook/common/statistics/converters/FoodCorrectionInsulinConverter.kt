/*
 * Turns food and correction bolus totals into a ratio tile that shows each as a formatted
 * percentage of their sum. Data points are split by InsulinSplitType, and log entries by the
 * bolusFood and bolusCorrection properties. Both pass their sums to the private FixedPointNumber
 * overload. That overload computes the percentages and activity, then calls the public Double
 * overload, which delegates to convertToTileValue. When inactive, both fields show the formatter's
 * dash placeholder.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentrytile.TileValue
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.text.NumberFormat

class FoodCorrectionInsulinConverter(
    private val percentFormatter: NumberFormat,
    private val sumUpInsulin: SumUpInsulinUseCase,
) {
    /**
     * Both branches use percentFormatter, so the placeholder from getInactiveState has the same
     * shape as a formatted zero percent.
     */
    private fun convertToTileValue(
        isActive: Boolean,
        bolusFoodPercentage: Double,
        bolusCorrectionPercentage: Double,
    ): TileValue {
        return if (isActive) {
            TileValue.FoodInsulinCorrectionInsulinRatio(
                formattedFoodInsulinPercent = percentFormatter.format(bolusFoodPercentage),
                formattedCorrectionInsulinPercent = percentFormatter.format(bolusCorrectionPercentage),
                isActive = true,
            )
        } else {
            TileValue.FoodInsulinCorrectionInsulinRatio(
                formattedFoodInsulinPercent = percentFormatter.getInactiveState(),
                formattedCorrectionInsulinPercent = percentFormatter.getInactiveState(),
                isActive = false,
            )
        }
    }

    /**
     * isActive defaults to true, so callers that pass precomputed percentages get an active tile
     * unless they explicitly mark it inactive.
     */
    fun toFoodCorrectionRatioValue(
        bolusFoodPercentage: Double,
        bolusCorrectionPercentage: Double,
        isActive: Boolean = true,
    ): TileValue {
        return convertToTileValue(isActive, bolusFoodPercentage, bolusCorrectionPercentage)
    }

    /**
     * The named arguments bolusFoodSum and bolusCorrectionSum select the private FixedPointNumber
     * overload, not the public Double one.
     */
    fun toFoodCorrectionRatioValueForDataPoints(dataPoints: List<DataPoint<*>>): TileValue {
        return toFoodCorrectionRatioValue(
            bolusFoodSum = sumUpInsulin(dataPoints, SumUpInsulinUseCase.InsulinSplitType.FOOD),
            bolusCorrectionSum = sumUpInsulin(dataPoints, SumUpInsulinUseCase.InsulinSplitType.CORRECTION)
        )
    }

    /**
     * Each log entry contributes its bolusFood and bolusCorrection amounts through the property
     * references.
     */
    fun toFoodCorrectionRatioValueForLogEntries(logEntryList: List<LogEntry>): TileValue {
        return toFoodCorrectionRatioValue(
            bolusFoodSum = sumUpInsulin(logEntryList, LogEntry::bolusFood),
            bolusCorrectionSum = sumUpInsulin(logEntryList, LogEntry::bolusCorrection)
        )
    }

    /**
     * A zero total still reaches calculatePercentage. Its percentages are then ignored, because
     * isActive is false and the tile shows placeholders.
     */
    private fun toFoodCorrectionRatioValue(
        bolusFoodSum: FixedPointNumber,
        bolusCorrectionSum: FixedPointNumber
    ): TileValue {
        val totalSum = bolusFoodSum + bolusCorrectionSum

        val isActive = totalSum.isNeitherNullNorZero
        val foodBolusPercentage = calculatePercentage(bolusFoodSum, totalSum)
        val correctionBolusPercentage = calculatePercentage(bolusCorrectionSum, totalSum)

        // Positional (Double, Double, Boolean) arguments resolve to the public overload, which
        // passes isActive through instead of using its default.
        return toFoodCorrectionRatioValue(foodBolusPercentage, correctionBolusPercentage, isActive)
    }
}
