package com.meldalio.cgm.common.service.prediction

import my.j
import java.time.Instant

interface PredictionService {

    /**
     * @param instant Defines the most recent measurement date.
     */
    suspend fun refreshPrediction(instant: Instant)

    fun getGeneralPredictionFlow(): j<GeneralPrediction?>

    fun getShortTermHypoPredictionFlow(): j<ShortTermHypoPrediction?>

    /**
     * Takes only a Risk, so this call can never receive an Error.
     */
    suspend fun onShortTermHypoPredictionPushNotificationReceived(risk: ShortTermHypoPrediction.Risk)
}
