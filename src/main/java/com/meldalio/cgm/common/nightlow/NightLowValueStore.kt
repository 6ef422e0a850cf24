/*
 * Exposes the latest NightLowPrediction as a StateFlow; the setter accepts null.
 */
package com.meldalio.cgm.common.nightlow

import kotlinx.coroutines.flow.StateFlow

interface NightLowValueStore {
    val nightLowPrediction: StateFlow<NightLowPrediction>
    suspend fun setNightLowPrediction(prediction: NightLowPrediction?)
}
