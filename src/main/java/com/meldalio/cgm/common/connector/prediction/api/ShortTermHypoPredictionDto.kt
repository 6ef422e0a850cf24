/*
 * Serializable result of a short-term hypo prediction: a probability, an integer risk level and a
 * timestamp.
 */
package com.meldalio.cgm.common.connector.prediction.api

import com.meldalio.cgm.common.serializer.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * Neither the probability nor the risk level is range-checked; the timestamp keeps its UTC offset
 * through the custom serializer.
 */
@Serializable
data class ShortTermHypoPredictionDto(
    val calibratedProbabilityHypo: Float,
    val riskLevel: Int,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val timestamp: OffsetDateTime
)
