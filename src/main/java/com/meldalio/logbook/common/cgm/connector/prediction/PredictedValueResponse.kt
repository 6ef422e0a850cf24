/*
 * Serializable predicted value with its bounds; toPredictedValueDto reads offset as minutes and
 * each float as mg/dL.
 */
package com.meldalio.logbook.common.cgm.connector.prediction

import kotlinx.serialization.Serializable

@Serializable
data class PredictedValueResponse(
    val offset: Long,
    val value: Float,
    val lowerBound: Float,
    val upperBound: Float,
)
