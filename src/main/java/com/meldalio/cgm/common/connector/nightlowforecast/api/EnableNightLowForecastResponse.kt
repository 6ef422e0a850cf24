/*
 * Result of enabling the forecast: either the enabled flag the server reports back, or an HTTP
 * error.
 */
package com.meldalio.cgm.common.connector.nightlowforecast.api

sealed class EnableNightLowForecastResponse {
    data class Success(val isEnabled: Boolean) : EnableNightLowForecastResponse()
    data class Error(val error: NightLowForecastHttpError) : EnableNightLowForecastResponse()
}
