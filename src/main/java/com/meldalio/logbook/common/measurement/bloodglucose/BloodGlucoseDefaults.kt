package com.meldalio.logbook.common.measurement.bloodglucose

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

/**
 * All limits here are given in mg/dL, independent of the user's display unit.
 */
val MinimumBloodGlucoseValue = BloodGlucose.fromMgDl(10f)

val MaximumBloodGlucoseValue = BloodGlucose.fromMgDl(900f)

val MinimumHyperValue = BloodGlucose.fromMgDl(150)

val MaximumHyperValue = BloodGlucose.fromMgDl(250)

val MinimumHypoValue = BloodGlucose.fromMgDl(50)

val MaximumHypoValue = BloodGlucose.fromMgDl(90)

val MinimumLowerTargetRangeValue = BloodGlucose.fromMgDl(70)

val MaximumLowerTargetRangeValue = BloodGlucose.fromMgDl(140)

val MinimumHigherTargetRangeValue = BloodGlucose.fromMgDl(100)

val MaximumHigherTargetRangeValue = BloodGlucose.fromMgDl(220)

/**
 * One step when adjusting a range: 0.1 mmol/L or 10 mg/dL. Any other concentration throws
 * IllegalStateException.
 */
val BloodGlucoseConcentration.rangeStepSize: BloodGlucose
    get() = when (this) {
        BloodGlucoseConcentration.MMOL_L -> BloodGlucose.fromMmolL(0.1f)
        BloodGlucoseConcentration.MG_DL -> BloodGlucose.fromMgDl(10f)
        else -> error("BloodGlucoseConcentration not supported.")
    }
