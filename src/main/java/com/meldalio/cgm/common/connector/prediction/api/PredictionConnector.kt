/*
 * Suspending calls fetch either a forecast list or a short-term hypo prediction for an instant,
 * returning failures inside Result.
 */
package com.meldalio.cgm.common.connector.prediction.api

import java.time.Instant

interface PredictionConnector {
    suspend fun getGeneralPrediction(time: Instant): Result<List<PredictedValueDto>>
    suspend fun getShortTermHypoPrediction(time: Instant): Result<ShortTermHypoPredictionDto>
}
