/*
 * Declares the display calls for offline, error and low-glucose prediction messages; the
 * low-glucose call takes a time window.
 */
package com.meldalio.cgm.feature.prediction.api

import java.time.Instant

interface PredictionMessageViewProvider {
    fun showPredictionOfflineInformation()
    fun showPredictionErrorInformation()
    fun showLowGlucosePredictInformation(timeFrom: Instant, timeTo: Instant)
}
