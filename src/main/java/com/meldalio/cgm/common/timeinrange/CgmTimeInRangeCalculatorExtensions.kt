/*
 * Turns a list of CGM measurements into the share of readings that falls in each glucose zone. The
 * therapy boundaries become a zone detector. Each valid reading is classified and tallied in a
 * RangeCountAccumulator. Each tally is then turned into a fraction of the list size, and the
 * result goes through adjustPercentages. An empty list returns NoData before any counting starts.
 */
package com.meldalio.cgm.common.timeinrange

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZoneDetector

import java.math.BigDecimal
import java.math.RoundingMode

private const val ONE_HUNDRED_PERCENT = 100.0

internal fun List<CgmMeasurement>.calculateTimeInRangePercentages(therapyRanges: TherapyRanges): TimeInRangeCalculationResult {
    // Returning early here keeps the size non-zero for every percentageOf call below.
    if (isEmpty()) return TimeInRangeCalculationResult.NoData

    return countValuesPerRange(therapyRanges).let { counts ->
        TimeInRangeCalculationResult.Valid(
            therapyRanges = therapyRanges,
            hyperPercentage = TimeInRangePercentage.HyperPercentage(percentageOf(counts.hyperCount)),
            highPercentage = TimeInRangePercentage.HighPercentage(percentageOf(counts.highCount)),
            inRangePercentage = TimeInRangePercentage.InRangePercentage(percentageOf(counts.inTargetCount)),
            lowPercentage = TimeInRangePercentage.LowPercentage(percentageOf(counts.lowCount)),
            hypoPercentage = TimeInRangePercentage.HypoPercentage(percentageOf(counts.hypoCount)),
        ).adjustPercentages()
    }
}

private fun RangeCountAccumulator.countMeasurement(
    safeMeasurement: SafeMeasurement<SafeGlucoseConcentration>,
    unit: GlucoseConcentrationUnit,
    glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector
) {
    // Only valid measurements are counted
    if (safeMeasurement is SafeMeasurement.Valid) {
        countValidMeasurement(safeMeasurement, unit, glucoseConcentrationZoneDetector)
    }
}

private fun RangeCountAccumulator.countValidMeasurement(
    safeMeasurement: SafeMeasurement.Valid<SafeGlucoseConcentration>,
    unit: GlucoseConcentrationUnit,
    glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector
) {
    val glucoseZone = glucoseConcentrationZoneDetector.getGlucoseZone(
        safeMeasurement.toGlucoseConcentration(),
        unit,
    )
    incrementBasedOnZone(glucoseZone)
}

private fun List<CgmMeasurement>.countValuesPerRange(therapyRanges: TherapyRanges): RangeCountAccumulator {
    val counts = RangeCountAccumulator()
    // The target range, low to high, is passed first and the outer range, hypo to hyper, second.
    val detector = GlucoseConcentrationZoneDetector(
        MeasurementRange(therapyRanges.lowBoundary.value, therapyRanges.highBoundary.value),
        MeasurementRange(therapyRanges.hypoBoundary.value, therapyRanges.hyperBoundary.value)
    )
    // Readings are classified in the display unit of the therapy ranges.
    this.forEach { measurement ->
        counts.countMeasurement(measurement.glucoseConcentration, therapyRanges.displayUnit, detector)
    }
    return counts
}

internal fun RangeCountAccumulator.incrementBasedOnZone(zone: GlucoseConcentrationZone) {
    when (zone) {
        GlucoseConcentrationZone.HYPER -> hyperCount++
        GlucoseConcentrationZone.ABOVE_TARGET -> highCount++
        GlucoseConcentrationZone.IN_TARGET_RANGE -> inTargetCount++
        GlucoseConcentrationZone.BELOW_TARGET -> lowCount++
        GlucoseConcentrationZone.HYPO -> hypoCount++
        GlucoseConcentrationZone.UNKNOWN -> Unit
    }
}

/**
 * Scales to a whole percent with half-even rounding, then divides by 100. For example, 1 of 3
 * gives 33.33, rounded to 33, so 0.33. 1 of 8 gives 12.5, rounded to 12, so 0.12. 3 of 8 gives
 * 37.5, rounded to 38, so 0.38. The divisor is the full list, including invalid readings.
 */
private fun List<CgmMeasurement>.percentageOf(count: Int): Double {
    return BigDecimal
        .valueOf(count * ONE_HUNDRED_PERCENT / size)
        .setScale(0, RoundingMode.HALF_EVEN)
        .toDouble() / 100
}
