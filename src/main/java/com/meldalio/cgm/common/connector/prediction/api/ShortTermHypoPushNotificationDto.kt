/*
 * Serializable notification payload holding a risk level, a calibrated hypo probability under JSON
 * key CALIBRATED_PROBABILITY_HYPO, and a timestamp.
 */
package com.meldalio.cgm.common.connector.prediction.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShortTermHypoPushNotificationDto(
    val riskLevel: RiskLevelDto,
    @SerialName("CALIBRATED_PROBABILITY_HYPO")
    val calibratedProbabilityHypo: CalibratedProbabilityHypo,
    val timestamp: TimestampDto
)
