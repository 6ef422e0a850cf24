/*
 * Serializable wrapper holding a prediction result as a list of PredictedValueDto entries.
 */
package com.meldalio.cgm.common.connector.prediction.api

import kotlinx.serialization.Serializable

@Serializable
data class GeneralPredictionDto(
    val predictions: List<PredictedValueDto>
)
