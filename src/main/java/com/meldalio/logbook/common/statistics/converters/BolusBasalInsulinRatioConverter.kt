/*
 * Turns bolus and basal insulin totals into a ratio tile that shows each as a formatted percentage
 * of their combined total. Data points and log entries are summed per insulin type by the injected
 * sumUpInsulin. The two sums go through the private FixedPointNumber overload, which computes the
 * percentages. Every path ends in the private Double/Boolean overload, which builds
 * TileValue.BolusBasalRatio. When the tile is inactive, both percentages are replaced by the
 * formatter's dash placeholder.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.text.NumberFormat

class BolusBasalInsulinRatioConverter(
    private val percentFormatter: NumberFormat,
    private val sumUpInsulin: SumUpInsulinUseCase,
) {

    /**
     * Percentages are computed even when the total is zero. In that case isActive is false, and
     * the final overload discards them in favour of placeholders.
     */
    private fun toBolusBasalRatioValue(bolusSum: FixedPointNumber, basalSum: FixedPointNumber): TileValue {
        val totalSum = bolusSum + basalSum

        val isActive = totalSum.isNeitherNullNorZero
        val bolusPercentage = calculatePercentage(bolusSum, totalSum)
        val basalPercentage = calculatePercentage(basalSum, totalSum)

        return toBolusBasalRatioValue(bolusPercentage, basalPercentage, isActive)
    }

    /**
     * Data points are split by brand class, so only doses whose brand is a BolusBrand or a
     * BasalBrand count toward either side.
     */
    fun toBolusBasalRatioValueForDataPoints(dataPoints: List<DataPoint<*>>): TileValue =
        toBolusBasalRatioValue(
            bolusSum = sumUpInsulin(dataPoints, InsulinBrand.BolusBrand::class),
            basalSum = sumUpInsulin(dataPoints, InsulinBrand.BasalBrand::class),
        )

    /**
     * For log entries, the bolus side covers every kind in ALL_BOLUS, while the basal side counts
     * only penBasalInjection.
     */
    fun toBolusBasalRatioValueForLogEntries(logEntryList: List<LogEntry>): TileValue =
        toBolusBasalRatioValue(
            bolusSum = sumUpInsulin(logEntryList, SumUpInsulinUseCase.ALL_BOLUS),
            basalSum = sumUpInsulin(logEntryList, LogEntry::penBasalInjection),
        )

    /**
     * A null percentage is treated as missing. For example, (45.0, null) formats 45.0 and 0.0 as
     * an active tile, while (null, null) gives an inactive tile with placeholders.
     */
    fun toBolusBasalRatioValue(bolusPercentage: Double?, basalPercentage: Double?): TileValue = toBolusBasalRatioValue(
        bolusPercentage = bolusPercentage ?: 0.0,
        basalPercentage = basalPercentage ?: 0.0,
        isActive = bolusPercentage != null || basalPercentage != null,
    )

    /**
     * Both branches use percentFormatter, so the inactive text matches the active layout:
     * getInactiveState formats 0.0 and turns its zero digits into dashes.
     */
    private fun toBolusBasalRatioValue(
        bolusPercentage: Double,
        basalPercentage: Double,
        isActive: Boolean,
    ): TileValue = if (isActive) {
        TileValue.BolusBasalRatio(
            formattedBolusPercent = percentFormatter.format(bolusPercentage),
            formattedBasalPercent = percentFormatter.format(basalPercentage),
            isActive = true,
        )
    } else {
        TileValue.BolusBasalRatio(
            formattedBolusPercent = percentFormatter.getInactiveState(),
            formattedBasalPercent = percentFormatter.getInactiveState(),
            isActive = false,
        )
    }
}
