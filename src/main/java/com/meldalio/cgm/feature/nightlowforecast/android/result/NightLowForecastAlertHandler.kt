/*
 * Contract for reacting to a night low forecast received for a given CGM.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue

interface NightLowForecastAlertHandler {
    suspend fun handleNightLowForecastAlert(forecast: NightLowForecastValue, cgmId: CgmId)
}
