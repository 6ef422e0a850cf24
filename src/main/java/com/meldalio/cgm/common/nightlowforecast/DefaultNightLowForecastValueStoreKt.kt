/*
 * Marks a forecast as stale. A success expires once its timestamp is older than now minus the
 * service timeout, and every other variant always counts as expired.
 */
@file:JvmName("DefaultNightLowForecastValueStoreKt")

package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.time.core.CurrentTime

internal fun NightLowForecast.isExpired(): Boolean {
    return when (this) {
        is NightLowForecast.Success -> this.forecast.timestamp.isBefore(
            CurrentTime.nowInstant.minus(DefaultNightLowForecastService.EXPIRATION_TIMEOUT)
        )
        else -> true
    }
}
