/*
 * Checks whether a short-term hypo risk has expired or is still active, measured against the
 * current instant.
 */
@file:JvmName("ResultFlowProviderKt")

package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.prediction.SHORT_TERM_HYPO_PREDICTION_TIME
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction.Risk
import com.meldalio.time.core.CurrentTime

fun Risk.isExpired(): Boolean {
    // A risk stays unexpired up to and including its calculation time plus
    // SHORT_TERM_HYPO_PREDICTION_TIME.
    val expirationTime = riskCalculationTime + SHORT_TERM_HYPO_PREDICTION_TIME
    return expirationTime.isBefore(CurrentTime.getNowInstant())
}

fun ShortTermHypoPrediction.isHighRiskAndActive(): Boolean {
    // Predictions that are not Risk never count as high risk.
    return this is Risk && isHighRisk && !this.isExpired()
}
