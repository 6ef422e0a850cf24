/*
 * Result of a night low forecast: either a forecast value or the reason it is not available.
 */
package com.meldalio.cgm.common.service.nightlowforecast

import com.meldalio.cgm.common.cgmagnostic.nightlowforecast.NightLowForecastValue

sealed class NightLowForecast {
    data class Success(val forecast: NightLowForecastValue) : NightLowForecast()
    data class Error(val reason: NotAvailableReason) : NightLowForecast()
}
