/*
 * Builds the stepped lists of values offered for the lower and higher target range bounds and for
 * the hypo and hyper thresholds. Each list has fixed minimum and maximum constants, narrowed by a
 * related value the user already set. Each public builder picks a start and an end, and falls back
 * to the fixed bound when isValidHypo or isValidHyper rejects the related value. It then hands
 * both ends to a private helper, which rounds them to the unit's step grid through normalize and
 * turns the pair into a progression with step. No state is shared, so the functions can be called
 * in any order.
 */
package com.meldalio.logbook.common.therapydialog.logic

import com.meldalio.logbook.common.measurement.glucose.maximumHigherTargetRangeValue
import com.meldalio.logbook.common.measurement.glucose.maximumHyperValue
import com.meldalio.logbook.common.measurement.glucose.maximumHypoValue
import com.meldalio.logbook.common.measurement.glucose.maximumLowerTargetRangeValue
import com.meldalio.logbook.common.measurement.glucose.minimumHigherTargetRangeValue
import com.meldalio.logbook.common.measurement.glucose.minimumHyperValue
import com.meldalio.logbook.common.measurement.glucose.minimumHypoValue
import com.meldalio.logbook.common.measurement.glucose.minimumLowerTargetRangeValue
import com.meldalio.measurement.MeasurementProgression
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.step
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * Both ends are rounded with normalize in the given unit, so the progression bounds fall on that
 * unit's step grid, while stepSize is passed on unrounded. With a hypothetical mg/dL step of 5,
 * ends of 71 and 178 would become 70 and 180.
 */
private fun createGlucoseConcentrationMeasurementProgression(
    glucoseConcentrationUnit: GlucoseConcentrationUnit,
    rangeStart: GlucoseConcentration,
    rangeEndInclusive: GlucoseConcentration,
    rangeStepSize: GlucoseConcentration
): MeasurementProgression<GlucoseConcentrationUnit, GlucoseConcentration> {
    val normalizedRangeStart = normalize(rangeStart, glucoseConcentrationUnit)
    val normalizedRangeEndInclusive = normalize(rangeEndInclusive, glucoseConcentrationUnit)
    val measurementProgressionRange = Pair(
        normalizedRangeStart,
        normalizedRangeEndInclusive
    )
    return measurementProgressionRange.step(rangeStepSize)
}

fun createLowerTargetRangeMeasurementProgression(
    unit: GlucoseConcentrationUnit,
    availableTherapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    stepSize: GlucoseConcentration,
    hyperOffset: GlucoseConcentration = GlucoseConcentration.fromMgDl(0)
): MeasurementProgression<GlucoseConcentrationUnit, GlucoseConcentration> {
    // The start follows the therapy range's lower end only when that end passes the hypo check,
    // and is then raised to at least the lower-target minimum. An out-of-range end falls back to
    // that minimum itself.
    val rangeStart =
        if (isValidHypo(availableTherapyRange.start, unit)) {
            availableTherapyRange.start.coerceAtLeast(minimumLowerTargetRangeValue)
        } else {
            minimumLowerTargetRangeValue
        }
    // The end is the therapy range's upper end less twice hyperOffset, capped at the lower-target
    // maximum. With the default zero offset it is just the upper end, capped.
    val rangeEnd =
        if (isValidHyper(availableTherapyRange.endInclusive, unit)) {
            (availableTherapyRange.endInclusive - (hyperOffset + hyperOffset)).coerceAtMost(maximumLowerTargetRangeValue)
        } else {
            maximumLowerTargetRangeValue
        }
    return createGlucoseConcentrationMeasurementProgression(
        unit,
        rangeStart,
        rangeEnd,
        stepSize
    )
}

fun createHigherTargetRangeMeasurementProgression(
    unit: GlucoseConcentrationUnit,
    hyper: GlucoseConcentration,
    stepSize: GlucoseConcentration,
    hyperOffset: GlucoseConcentration = GlucoseConcentration.fromMgDl(0)
): MeasurementProgression<GlucoseConcentrationUnit, GlucoseConcentration> {
    val rangeStart = minimumHigherTargetRangeValue
    // A valid hyper value, less hyperOffset, caps the end at or below the higher-target maximum,
    // so every choice lies at least the offset below hyper. An invalid hyper yields the plain
    // maximum, while the start is always the fixed minimum.
    val rangeEnd = if (isValidHyper(hyper, unit)) {
        (hyper - hyperOffset).coerceAtMost(maximumHigherTargetRangeValue)
    } else {
        maximumHigherTargetRangeValue
    }
    return createGlucoseConcentrationMeasurementProgression(
        unit,
        rangeStart,
        rangeEnd,
        stepSize
    )
}

fun createHypoMeasurementProgression(
    unit: GlucoseConcentrationUnit,
    lowTargetRangeValue: GlucoseConcentration,
    stepSize: GlucoseConcentration
): MeasurementProgression<GlucoseConcentrationUnit, GlucoseConcentration> {
    val rangeStart = minimumHypoValue
    // A low target value that passes the hypo check caps the hypo choices from above, and
    // maximumHypoValue limits them further. The start is always the fixed minimum.
    val rangeEnd =
        if (isValidHypo(lowTargetRangeValue, unit)) {
            lowTargetRangeValue.coerceAtMost(maximumHypoValue)
        } else {
            maximumHypoValue
        }
    return createGlucoseConcentrationMeasurementProgression(
        unit,
        rangeStart,
        rangeEnd,
        stepSize
    )
}

fun createHyperMeasurementProgression(
    unit: GlucoseConcentrationUnit,
    highTargetRangeValue: GlucoseConcentration,
    stepSize: GlucoseConcentration,
    highTargetRangeValueOffset: GlucoseConcentration = GlucoseConcentration.fromMgDl(0)
): MeasurementProgression<GlucoseConcentrationUnit, GlucoseConcentration> {
    // A valid high target value plus the offset becomes the lowest hyper choice, never below
    // minimumHyperValue. Otherwise the list starts at that minimum, and the end is always the
    // fixed maximum.
    val rangeStart =
        if (isValidHyper(highTargetRangeValue, unit)) {
            (highTargetRangeValue + highTargetRangeValueOffset).coerceAtLeast(minimumHyperValue)
        } else {
            minimumHyperValue
        }
    val rangeEnd = maximumHyperValue
    return createGlucoseConcentrationMeasurementProgression(
        unit,
        rangeStart,
        rangeEnd,
        stepSize
    )
}
