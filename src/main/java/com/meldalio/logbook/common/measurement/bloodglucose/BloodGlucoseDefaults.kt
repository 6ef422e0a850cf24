/*
 * Holds fixed mg/dL bounds for glucose entry and for the hyper, hypo and target-range settings,
 * plus the step size used when adjusting a range in each display unit.
 */
package com.meldalio.logbook.common.measurement.bloodglucose

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

val minimumBloodGlucoseValue = BloodGlucose.fromMgDl(10f)

val maximumBloodGlucoseValue = BloodGlucose.fromMgDl(900f)

val minimumHyperValue = BloodGlucose.fromMgDl(150)

val maximumHyperValue = BloodGlucose.fromMgDl(250)

val minimumHypoValue = BloodGlucose.fromMgDl(50)

val maximumHypoValue = BloodGlucose.fromMgDl(90)

val minimumLowerTargetRangeValue = BloodGlucose.fromMgDl(70)

val maximumLowerTargetRangeValue = BloodGlucose.fromMgDl(140)

val minimumHigherTargetRangeValue = BloodGlucose.fromMgDl(100)

val maximumHigherTargetRangeValue = BloodGlucose.fromMgDl(220)

/**
 * Gives 0.1 in mmol/L and 10 in mg/dL, so a mg/dL bound moves, for example, from 140 to 150 in one
 * step; any other concentration value throws IllegalStateException.
 */
val BloodGlucoseConcentration.rangeStepSize: BloodGlucose
    get() = when (this) {
        BloodGlucoseConcentration.MMOL_L -> BloodGlucose.fromMmolL(0.1f)
        BloodGlucoseConcentration.MG_DL -> BloodGlucose.fromMgDl(10f)
        else -> error("BloodGlucoseConcentration not supported.")
    }
