/*
 * Exposes a NightLowForecastService to code that holds this provider.
 */
package com.meldalio.cgm.feature.nightlowforecast.api

import com.meldalio.cgm.common.service.nightlowforecast.NightLowForecastService

interface NightLowForecastServiceProvider {
    val nightLowForecastService: NightLowForecastService
}
