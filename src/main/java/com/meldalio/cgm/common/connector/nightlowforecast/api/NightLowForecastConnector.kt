/*
 * Suspending calls that fetch a forecast bounded by a cutoff instant, or enable forecasting at a
 * time of day.
 */
package com.meldalio.cgm.common.connector.nightlowforecast.api

import java.time.Instant
import java.time.LocalTime

interface NightLowForecastConnector {
    suspend fun getNightLowForecast(cutoff: Instant): NightLowForecastResponse
    suspend fun enable(time: LocalTime): EnableNightLowForecastResponse
}
