/*
 * Holds the current night low forecast as an observable StateFlow and lets callers replace it
 * through a suspending setter.
 */
package com.meldalio.cgm.common.connector.nightlowforecast.api

import com.meldalio.cgm.common.nightlowforecast.NightLowForecast
import kotlinx.coroutines.flow.StateFlow

interface NightLowForecastValueStore {
    val nightLowForecast: StateFlow<NightLowForecast>
    suspend fun setNightLowForecast(nightLowForecast: NightLowForecast?)
}
