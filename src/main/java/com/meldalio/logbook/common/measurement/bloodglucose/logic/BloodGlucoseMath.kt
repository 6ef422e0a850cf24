package com.meldalio.logbook.common.measurement.bloodglucose.logic

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Decimals shown to the user. The rounding below uses separate, finer precisions for every unit
 * except mg/dL.
 */
const val DECIMAL_DIGITS_BG_MG_DL = 0
const val DECIMAL_DIGITS_BG_MMOL_L = 1

private const val DECIMAL_ROUNDING_DIGITS_BG_KG_L = 5
private const val DECIMAL_ROUNDING_DIGITS_BG_MOL_L = 5
private const val DECIMAL_ROUNDING_DIGITS_BG_MMOL_L = 2

/**
 * Rounds half up in the given unit. For example, 5.555 mmol/L gives factor 100 and 555.5, which
 * rounds to 556, so the result is 5.56. In mg/dL, 99.5 becomes 100.
 */
fun round(value: BloodGlucose, unit: BloodGlucoseConcentration): BloodGlucose {
    val factor = 10.0.pow(
        when (unit) {
            BloodGlucoseConcentration.MG_DL -> DECIMAL_DIGITS_BG_MG_DL
            BloodGlucoseConcentration.MMOL_L -> DECIMAL_ROUNDING_DIGITS_BG_MMOL_L
            BloodGlucoseConcentration.MOL_L -> DECIMAL_ROUNDING_DIGITS_BG_MOL_L
            BloodGlucoseConcentration.KG_L -> DECIMAL_ROUNDING_DIGITS_BG_KG_L
        }
    )
    val valueInUnit = value.to(unit)
    val roundedValue = Math.round(valueInUnit * factor) / factor
    return BloodGlucose.from(roundedValue, unit)
}

/**
 * Checks whether the given value is at or below the hypo threshold of the measurement store.
 */
fun isHypo(value: BloodGlucose, measurementStore: BloodGlucoseMeasurementStore): Boolean {
    val therapyHypo = measurementStore.therapyRange.start
    val unit = measurementStore.therapyDisplayUnit

    // Value and threshold are both rounded in the display unit before comparing, so a value that
    // rounds onto the threshold counts. For example, 70.4 mg/dL against a hypo threshold of 70 is
    // hypo.
    val valueInTherapyRoundedUnit = round(value, unit)
    val therapyHypoInTherapyRoundedUnit = round(therapyHypo, unit)

    return valueInTherapyRoundedUnit.to(unit) <= therapyHypoInTherapyRoundedUnit.to(unit)
}

/**
 * Checks whether the given value is at or above the hyper threshold of the measurement store.
 */
fun isHyper(value: BloodGlucose, measurementStore: BloodGlucoseMeasurementStore): Boolean {
    // end-inclusive is also represents hyper
    val therapyHyper = measurementStore.therapyRange.endInclusive
    val unit = measurementStore.therapyDisplayUnit

    val valueInTherapyRoundedUnit = round(value, unit)
    val therapyHighInTherapyRoundedUnit = round(therapyHyper, unit)

    return valueInTherapyRoundedUnit.to(unit) >= therapyHighInTherapyRoundedUnit.to(unit)
}

/**
 * Checks whether the given value is below the target range of the measurement store.
 */
fun isBelowTarget(value: BloodGlucose, measurementStore: BloodGlucoseMeasurementStore): Boolean {
    val targetLow = measurementStore.therapyTargetRange.start
    val unit = measurementStore.therapyDisplayUnit

    val valueInTherapyRoundedUnit = round(value, unit)
    val therapyLowInTherapyRoundedUnit = round(targetLow, unit)

    return valueInTherapyRoundedUnit.to(unit) < therapyLowInTherapyRoundedUnit.to(unit)
}

/**
 * Checks whether the given value is in the target range of the measurement store.
 */
fun isInTarget(value: BloodGlucose, measurementStore: BloodGlucoseMeasurementStore): Boolean {
    // Both target bounds are inclusive: a value that rounds to either bound is in target.
    return !isBelowTarget(value, measurementStore) && !isAboveTarget(value, measurementStore)
}

/**
 * Checks whether the given value is above the target range of the measurement store.
 */
fun isAboveTarget(value: BloodGlucose, measurementStore: BloodGlucoseMeasurementStore): Boolean {
    val targetHigh = measurementStore.therapyTargetRange.endInclusive
    val unit = measurementStore.therapyDisplayUnit

    val valueInTherapyRoundedUnit = round(value, unit)
    val therapyHighInTherapyRoundedUnit = round(targetHigh, unit)

    return valueInTherapyRoundedUnit.to(unit) > therapyHighInTherapyRoundedUnit.to(unit)
}

/**
 * Calculates the standard deviation. If the list is empty, 0.0 is returned.
 */
fun Collection<Double>.deviation(): Double {
    // average() of an empty collection is NaN, so an empty collection returns 0.0. A NaN element
    // also ends here.
    val avg = average()
    if (avg.isNaN()) return 0.0

    // Population deviation, divided by size. For example, [2, 4] gives avg 3, squares 1 and 1, and
    // sqrt(1) = 1.
    val averageSquareOfNumbers = map { (it - avg).pow(2) }.sum() / size
    return sqrt(averageSquareOfNumbers)
}

fun Collection<BloodGlucose>.deviation(): BloodGlucose =
    map { it.toMmolL().value }
        .deviation()
        .let { BloodGlucose.fromMmolL(it) }

/**
 * An empty collection gives a NaN-valued BloodGlucose; DeviationZoneDetector treats that as
 * NOT_SET.
 */
fun Collection<BloodGlucose>.average(): BloodGlucose {
    return map { it.toMmolL().value }
        .average()
        .let { BloodGlucose.fromMmolL(it) }
}
