/*
 * Contract for predictions: refreshPrediction takes the latest measurement instant, two flows emit
 * nullable general and short-term hypo results, and push-delivered risks are passed back in.
 */
package com.meldalio.cgm.common.service.prediction

import kotlinx.coroutines.flow.Flow
import java.time.Instant

interface PredictionService {

    /**
     * @param instant Defines the most recent measurement date.
     */
    suspend fun refreshPrediction(instant: Instant)

    fun getGeneralPredictionFlow(): Flow<GeneralPrediction?>

    fun getShortTermHypoPredictionFlow(): Flow<ShortTermHypoPrediction?>

    suspend fun onShortTermHypoPredictionPushNotificationReceived(risk: ShortTermHypoPrediction.Risk)
}
