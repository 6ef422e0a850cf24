/*
 * Groups predicted values, the short-term hypo prediction active flag and CGM settings into one
 * value.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.cgm.common.service.prediction.PredictedValue
import com.meldalio.cgm.common.settings.CgmSettings

internal data class PredictionDataInput(
    val predictedValues: List<PredictedValue>,
    val isShortTermHypoPredictionActive: Boolean,
    val cgmSettings: CgmSettings,
)
