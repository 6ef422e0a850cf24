/*
 * Defines fixed glucose bounds in mg/dL: an overall minimum and maximum, the allowed spans for the
 * hyper and hypo thresholds, and the spans for the lower and upper target bounds. It also defines
 * a step size for each display unit.
 */
package com.meldalio.logbook.common.measurement.glucose

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

val minimumGlucoseConcentrationValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(10.0f)
val maximumGlucoseConcentrationValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(900.0f)

val minimumHyperValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(150)
val maximumHyperValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(250)
val minimumHypoValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(50)
val maximumHypoValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(90)

val minimumLowerTargetRangeValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(70)
val maximumLowerTargetRangeValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(140)

val minimumHigherTargetRangeValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(100)
val maximumHigherTargetRangeValue: GlucoseConcentration = GlucoseConcentration.fromMgDl(220)

/**
 * The step depends on the unit: 10 mg/dL per step in MG_DL, or 0.1 mmol/L in MMOL_L. For example,
 * one step up from 70 mg/dL gives 80 mg/dL.
 */
val GlucoseConcentrationUnit.rangeStepSize: GlucoseConcentration
    get() = when (this) {
        GlucoseConcentrationUnit.MG_DL -> GlucoseConcentration.fromMgDl(10.0f)
        GlucoseConcentrationUnit.MMOL_L -> GlucoseConcentration.fromMmolL(0.1f)
    }
