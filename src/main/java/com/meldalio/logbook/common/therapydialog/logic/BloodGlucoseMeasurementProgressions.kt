/*
 * Builds stepped ranges of blood glucose choices for the hypo, hyper, lower target and upper
 * target thresholds, where one end of each range depends on a neighbouring threshold. Each public
 * function fixes one bound at its constant limit. It derives the other bound by clamping the
 * neighbouring value against that side's limit, or falls back to the limit when the neighbour
 * fails its check in BloodGlucoseValidator. Both bounds then go to the private helper at the end,
 * which normalizes them to the display unit and steps through them.
 */
package com.meldalio.logbook.common.therapydialog.logic

import com.meldalio.logbook.common.measurement.bloodglucose.maximumHigherTargetRangeValue
import com.meldalio.logbook.common.measurement.bloodglucose.maximumHyperValue
import com.meldalio.logbook.common.measurement.bloodglucose.maximumHypoValue
import com.meldalio.logbook.common.measurement.bloodglucose.maximumLowerTargetRangeValue
import com.meldalio.logbook.common.measurement.bloodglucose.minimumHigherTargetRangeValue
import com.meldalio.logbook.common.measurement.bloodglucose.minimumHyperValue
import com.meldalio.logbook.common.measurement.bloodglucose.minimumHypoValue
import com.meldalio.logbook.common.measurement.bloodglucose.minimumLowerTargetRangeValue
import com.meldalio.measurement.MeasurementProgression
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.step

fun createHyperMeasurementProgression(
    unit: BloodGlucoseConcentration,
    highTargetRangeValue: BloodGlucose,
    stepSize: BloodGlucose
): MeasurementProgression<BloodGlucoseConcentration, BloodGlucose> {
    // Hyper choices start at the high target value or minimumHyperValue, whichever is larger, so
    // they cannot begin below the upper target. If the value lies outside the hyper limits, the
    // minimum is used unchanged. For example, a value below minimumHyperValue fails isValidHyper
    // and yields minimumHyperValue.
    val startValue = if (!isValidHyper(highTargetRangeValue, unit)) minimumHyperValue else maxOf(highTargetRangeValue, minimumHyperValue)
    return createBloodGlucoseMeasurementProgression(unit, startValue, maximumHyperValue, stepSize)
}

fun createHypoMeasurementProgression(
    unit: BloodGlucoseConcentration,
    lowTargetRangeValue: BloodGlucose,
    stepSize: BloodGlucose
): MeasurementProgression<BloodGlucoseConcentration, BloodGlucose> {
    // Mirror of the hyper case: the hypo range ends at the low target value or maximumHypoValue,
    // whichever is smaller, so hypo choices never exceed the lower target.
    val endValue = if (!isValidHypo(lowTargetRangeValue, unit)) maximumHypoValue else minOf(lowTargetRangeValue, maximumHypoValue)
    return createBloodGlucoseMeasurementProgression(unit, minimumHypoValue, endValue, stepSize)
}

fun createLowerTargetRangeMeasurementProgression(
    unit: BloodGlucoseConcentration,
    hypo: BloodGlucose,
    stepSize: BloodGlucose
): MeasurementProgression<BloodGlucoseConcentration, BloodGlucose> {
    // The lower target range begins at the hypo threshold, but never below
    // minimumLowerTargetRangeValue. An invalid hypo falls back to that minimum.
    val startValue = if (!isValidHypo(hypo, unit)) minimumLowerTargetRangeValue else maxOf(hypo, minimumLowerTargetRangeValue)
    return createBloodGlucoseMeasurementProgression(unit, startValue, maximumLowerTargetRangeValue, stepSize)
}

fun createHigherTargetRangeMeasurementProgression(
    unit: BloodGlucoseConcentration,
    hyper: BloodGlucose,
    stepSize: BloodGlucose,
): MeasurementProgression<BloodGlucoseConcentration, BloodGlucose> {
    // The upper target range ends at the hyper threshold, but never above
    // maximumHigherTargetRangeValue. An invalid hyper falls back to that maximum.
    val endValue = if (!isValidHyper(hyper, unit)) maximumHigherTargetRangeValue else minOf(hyper, maximumHigherTargetRangeValue)
    return createBloodGlucoseMeasurementProgression(unit, minimumHigherTargetRangeValue, endValue, stepSize)
}

/**
 * Both bounds are normalized to the same unit before stepping, so the endpoints of the progression
 * match the unit shown to the user.
 */
private fun createBloodGlucoseMeasurementProgression(
    unit: BloodGlucoseConcentration,
    start: BloodGlucose,
    endInclusive: BloodGlucose,
    stepSize: BloodGlucose
): MeasurementProgression<BloodGlucoseConcentration, BloodGlucose> =
    (start.normalize(unit) to endInclusive.normalize(unit)).step(stepSize)
