/*
 * Checks whether a glucose value lies within the fixed minimum and maximum bounds set for the
 * lower target, higher target, hypo and hyper values. Each public check builds a closed range from
 * its pair of constants and passes it to one private helper. For mmol/L the helper first rounds
 * the value and both bounds with normalize, while other units are compared as they are. The
 * progression builders use isValidHypo and isValidHyper to decide whether a user value may narrow
 * a list.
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
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

private fun isBloodGlucoseValidForRange(
    glucoseConcentrationUnit: GlucoseConcentrationUnit,
    bloodGlucose: GlucoseConcentration,
    validRange: ClosedRange<GlucoseConcentration>
): Boolean {
    return when (glucoseConcentrationUnit) {
        // mmol/L values are compared after rounding to the range step size
        GlucoseConcentrationUnit.MMOL_L -> {
            val normalizedRangeStart = normalize(validRange.start, GlucoseConcentrationUnit.MMOL_L)
            val normalizedRangeEndInclusive = normalize(validRange.endInclusive, GlucoseConcentrationUnit.MMOL_L)
            val normalizedBloodGlucose = normalize(bloodGlucose, GlucoseConcentrationUnit.MMOL_L)
            // Because the value is rounded too, one slightly past a bound still passes when it
            // rounds onto the same step as that bound.
            normalizedBloodGlucose in normalizedRangeStart..normalizedRangeEndInclusive
        }
        else -> {
            // Any other unit compares the raw values using the range's own ordering, with no
            // rounding.
            validRange.contains(bloodGlucose)
        }
    }
}

fun isValidLowerTargetRangeValue(
    value: GlucoseConcentration,
    unit: GlucoseConcentrationUnit
): Boolean {
    val validLowerTargetRange =
        minimumLowerTargetRangeValue..maximumLowerTargetRangeValue
    return isBloodGlucoseValidForRange(unit, value, validLowerTargetRange)
}

fun isValidHigherTargetRangeValue(
    value: GlucoseConcentration,
    unit: GlucoseConcentrationUnit
): Boolean {
    val validHigherTargetRange =
        minimumHigherTargetRangeValue..maximumHigherTargetRangeValue
    return isBloodGlucoseValidForRange(unit, value, validHigherTargetRange)
}

/**
 * A target range is valid only when its start passes the lower-target check and its end passes the
 * higher-target check. Each end is tested only against its own bounds.
 */
fun isValidTargetRange(
    value: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    unit: GlucoseConcentrationUnit
) =
    isValidLowerTargetRangeValue(value.start, unit) && isValidHigherTargetRangeValue(
        value.endInclusive,
        unit
    )

fun isValidHypo(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): Boolean {
    val validHypo = minimumHypoValue..maximumHypoValue
    return isBloodGlucoseValidForRange(unit, value, validHypo)
}

fun isValidHyper(value: GlucoseConcentration, unit: GlucoseConcentrationUnit): Boolean {
    val validHyper = minimumHyperValue..maximumHyperValue
    return isBloodGlucoseValidForRange(unit, value, validHyper)
}
