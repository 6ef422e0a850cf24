/*
 * Handles a short-term hypo prediction alert for a given risk, as a suspend call.
 */
package com.meldalio.cgm.feature.prediction.api

import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction

interface ShortTermHypoPredictionNotificationHandler {
    suspend fun handleShortTermHypoPredictionAlert(risk: ShortTermHypoPrediction.Risk)
}
