/*
 * Holds the serializable outcome of a night-low forecast: either a forecast value, or an error
 * reason stamped with the time it was created.
 */
package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.time.core.CurrentTime
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
public sealed class NightLowForecast {
    @Serializable
    public data class Success(
        val forecast: NightLowForecastValue,
    ) : NightLowForecast()

    /**
     * If no timestamp is passed, it takes the current time at construction.
     */
    @Serializable
    public data class Error(
        val reason: NotAvailableReason,
        @Serializable(with = InstantSerializer::class)
        val timestamp: Instant = CurrentTime.getNowInstant(),
    ) : NightLowForecast()
}
