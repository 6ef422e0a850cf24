/*
 * Decides whether a blood glucose value lies within the fixed limits for the hypo, hyper, lower
 * target and upper target thresholds. Each public check passes one value and its limit pair to a
 * single private comparison. For MMOL_L that comparison normalizes the value and both limits
 * before testing membership. For any other unit it compares the raw values.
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
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration.MMOL_L

fun isValidHypo(value: BloodGlucose, unit: BloodGlucoseConcentration) =
    isBloodGlucoseValidForRange(unit, value, minimumHypoValue..maximumHypoValue)

fun isValidHyper(value: BloodGlucose, unit: BloodGlucoseConcentration) =
    isBloodGlucoseValidForRange(unit, value, minimumHyperValue..maximumHyperValue)

fun isValidTargetRange(value: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>, unit: BloodGlucoseConcentration): Boolean {
    // Both checks combine with &&, so the end of the range is not checked once the start has
    // failed. Each end is tested only against its own limits.
    return isValidLowerTargetRangeValue(value.start, unit) && isValidHigherTargetRangeValue(value.endInclusive, unit)
}

fun isValidHigherTargetRangeValue(value: BloodGlucose, unit: BloodGlucoseConcentration) =
    isBloodGlucoseValidForRange(unit, value, minimumHigherTargetRangeValue..maximumHigherTargetRangeValue)

fun isValidLowerTargetRangeValue(value: BloodGlucose, unit: BloodGlucoseConcentration) =
    isBloodGlucoseValidForRange(unit, value, minimumLowerTargetRangeValue..maximumLowerTargetRangeValue)

private fun isBloodGlucoseValidForRange(unit: BloodGlucoseConcentration, value: BloodGlucose, range: ClosedRange<BloodGlucose>): Boolean {
    // Only MMOL_L is normalized before comparing. Every other unit falls through to a direct
    // ClosedRange.contains on the unconverted limits.
    return when (unit) {
        MMOL_L -> {
            val lower = range.start.normalize(MMOL_L)
            val upper = range.endInclusive.normalize(MMOL_L)
            // A new range is built from the normalized limits, so the value and both bounds are
            // compared in the same normalized form and not against the raw limits.
            value.normalize(MMOL_L) in lower..upper
        }
        else -> range.contains(value)
    }
}
