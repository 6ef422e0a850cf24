/*
 * Contract for the night low forecast feature: two state flows expose the latest forecast and
 * status, and suspend calls request a forecast with a cutoff instant, enable it at a time of day
 * and report the resulting status, disable it, or reset.
 */
package com.meldalio.cgm.common.service.nightlowforecast

import com.meldalio.cgm.common.nightlowforecast.NightLowForecast
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastStatus

import java.time.Instant
import java.time.LocalTime

import kotlinx.coroutines.flow.StateFlow

interface NightLowForecastService {
    val forecastFlow: StateFlow<NightLowForecast>
    val currentStatus: StateFlow<NightLowForecastStatus>
    suspend fun requestNightLowForecast(cutoff: Instant)
    suspend fun enableNightLowForecast(time: LocalTime): NightLowForecastStatus
    suspend fun disableNightLowForecast()
    suspend fun reset()
}
