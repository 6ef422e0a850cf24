/*
 * Compares current and predicted glucose values with the active low alarm threshold from
 * activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit. The CurrentValue and PredictedValue
 * overloads turn their data into a GlucoseConcentration and delegate to the first function.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.prediction.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
import com.meldalio.cgm.common.service.prediction.PredictedValue
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.extensions.isAbove

internal fun GlucoseConcentration.isAboveAlarmThreshold(cgmSettings: CgmSettings): Boolean {
    val lowAlarmThreshold = cgmSettings.glucoseAlarmProfiles.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
    // The comparison uses this value's own unit.
    return this.isAbove(lowAlarmThreshold, this.unit)
}

/**
 * True for TooLow, or for a Valid value at or below the threshold; every other CurrentValue state
 * gives false.
 */
internal fun CurrentValue.isTooLowOrBelowAlarmThreshold(cgmSettings: CgmSettings): Boolean = this is CurrentValue.TooLow
        || (this is CurrentValue.Valid && !this.isAboveAlarmThreshold(cgmSettings))

internal fun PredictedValue.isAboveAlarmThreshold(cgmSettings: CgmSettings): Boolean {
    return value.isAboveAlarmThreshold(cgmSettings)
}

internal fun CurrentValue.Valid.isAboveAlarmThreshold(cgmSettings: CgmSettings): Boolean {
    val safeValue: SafeGlucoseConcentration = value.safeValue
    // Only channel1 of the safe value is used, and it is read as mg/dL.
    val currentValueMgDL: Double = safeValue.value.channel1.toDouble()
    val currentValue = GlucoseConcentration.fromMgDl(currentValueMgDL)
    return currentValue.isAboveAlarmThreshold(cgmSettings)
}
