/*
 * Turns the connector's night-low forecast response for a cutoff instant into the service result:
 * a success carries the forecast through unchanged, and any error becomes a service error.
 */
package com.meldalio.cgm.common.cgmagnostic.nightlowforecast

import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastConnector
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastResponse
import com.meldalio.cgm.common.service.nightlowforecast.NightLowForecast
import com.meldalio.cgm.common.service.nightlowforecast.NightLowForecastService
import com.meldalio.cgm.common.service.nightlowforecast.NotAvailableReason
import java.time.Instant

class DefaultNightLowForecastService(
    private val nightLowForecastConnector: NightLowForecastConnector
) : NightLowForecastService {

    /**
     * Suspends while awaiting the connector; the cutoff is passed through unchanged.
     */
    override suspend fun getNightLowForecast(cutoff: Instant): NightLowForecast {
        return when (val response = nightLowForecastConnector.getNightLowForecast(cutoff)) {
            is NightLowForecastResponse.Success -> {
                NightLowForecast.Success(response.forecast)
            }
            is NightLowForecastResponse.Error -> {
                response.toServiceError()
            }
        }
    }

    /**
     * Ignores the error's contents: every connector error maps to UNKNOWN_ERROR, so callers cannot
     * tell error kinds apart.
     */
    private fun NightLowForecastResponse.Error.toServiceError(): NightLowForecast.Error {
        return NightLowForecast.Error(NotAvailableReason.UNKNOWN_ERROR)
    }
}
