/*
 * Serializable wrapper that groups the predicted values decoded from one response.
 */
package com.meldalio.logbook.common.cgm.connector.prediction

import kotlinx.serialization.Serializable

@Serializable
data class PredictionResponse(
    val predictions: List<PredictedValueResponse>,
)
