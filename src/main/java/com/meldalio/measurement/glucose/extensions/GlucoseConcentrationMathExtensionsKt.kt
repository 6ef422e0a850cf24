/*
 * Compares glucose concentrations after rounding each to the decimal places shown for a unit, and
 * sorts values against target or hypo/hyper ranges using those comparisons. Also computes the mean
 * and population standard deviation of collections in mmol/L. Range checks use isBelow against
 * start and isAbove against endInclusive, so a value equal to a bound after rounding counts as
 * inside.
 */
package com.meldalio.measurement.glucose.extensions

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationRange
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

private const val POW_BASE = 10.0

/**
 * Both sides are rounded first, so in mmol/L 3.94 and 3.9 both become 3.9 and neither is below the
 * other.
 */
public fun GlucoseConcentration.isBelow(
    other: GlucoseConcentration,
    unit: GlucoseConcentrationUnit,
): Boolean = roundTo(unit) < other.roundTo(unit)

public fun GlucoseConcentration.isAbove(
    other: GlucoseConcentration,
    unit: GlucoseConcentrationUnit,
): Boolean = roundTo(unit) > other.roundTo(unit)

// Rounds to the number of decimal places shown for the given unit
public fun GlucoseConcentration.roundTo(
    unit: GlucoseConcentrationUnit,
): Double {
    val numberOfDecimalPlaces: Int = unit.numberOfDecimalPlaces
    val power = POW_BASE.pow(numberOfDecimalPlaces)
    // Example in mmol/L with one decimal place: 5.46 * 10 = 54.6, which rounds to 55, and 55 / 10
    // = 5.5.
    return (to(unit) * power).roundToInt() / power
}

public fun GlucoseConcentration.isBelowTarget(
    targetRange: GlucoseConcentrationRange,
    unit: GlucoseConcentrationUnit,
): Boolean = isBelow(targetRange.start, unit)

public fun GlucoseConcentration.isAboveTarget(
    targetRange: GlucoseConcentrationRange,
    unit: GlucoseConcentrationUnit,
): Boolean = isAbove(targetRange.endInclusive, unit)

public fun GlucoseConcentration.isInTarget(
    targetRange: GlucoseConcentrationRange,
    unit: GlucoseConcentrationUnit,
): Boolean = !isBelowTarget(targetRange, unit) && !isAboveTarget(targetRange, unit)

public fun GlucoseConcentration.isHypo(
    hypoHyperRange: GlucoseConcentrationRange,
    unit: GlucoseConcentrationUnit,
): Boolean = isBelow(hypoHyperRange.start, unit)

public fun GlucoseConcentration.isHyper(
    hypoHyperRange: GlucoseConcentrationRange,
    unit: GlucoseConcentrationUnit,
): Boolean = isAbove(hypoHyperRange.endInclusive, unit)

public fun Collection<GlucoseConcentration>.average(): GlucoseConcentration {
    // An empty collection averages to NaN, and that NaN is passed straight into fromMmolL.
    val meanRawValue = map { it.toMmolL().value }.average()
    return GlucoseConcentration.fromMmolL(meanRawValue)
}

private fun standardDeviation(data: Collection<Double>): Double {
    val mean = data.average()
    // A NaN mean, from an empty collection or a NaN input, returns 0.0 instead of NaN.
    if (mean.isNaN()) return 0.0

    // Divides by the size, not size - 1, giving the population variance; for example, 4 and 6 give
    // mean 5, variance (1 + 1) / 2 = 1, and deviation 1.
    val variance = data.fold(0.0) { sum, value ->
        sum + (value - mean).pow(2)
    } / data.size

    return sqrt(variance)
}

public fun Collection<GlucoseConcentration>.deviation(): GlucoseConcentration {
    val stdDeviationRawValue = standardDeviation(this.map { it.toMmolL().value })
    return GlucoseConcentration.fromMmolL(stdDeviationRawValue)
}
