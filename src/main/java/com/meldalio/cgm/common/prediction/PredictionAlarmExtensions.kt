package com.meldalio.cgm.common.prediction

import com.meldalio.cgm.common.glucosealarms.activeLowAlarmThreshold
import com.meldalio.cgm.common.settings.GlucoseAlarmProfiles
import com.meldalio.measurement.glucose.GlucoseConcentration

/**
 * The CGM prediction algorithm is only defined in the range of 70 - 400
 *
 * If the active low alarm is below 70, we have to coerce the value at least 70 for the predictions
 */
val GlucoseAlarmProfiles?.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit: GlucoseConcentration
    get() = this
        ?.activeLowAlarmThreshold
        ?.let { activeLowAlarmThreshold ->
            activeLowAlarmThreshold.coerceAtLeast(PREDICTION_ALGO_LOWER_LIMIT)
        }
        ?: PREDICTION_ALGO_LOWER_LIMIT
