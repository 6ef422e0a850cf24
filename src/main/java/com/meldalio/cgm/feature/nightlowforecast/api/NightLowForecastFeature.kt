/*
 * Declares the night low forecast feature's entry points: a status stream, enabling and showing
 * the forecast for one CGM, and handing in a received alert.
 */
package com.meldalio.cgm.feature.nightlowforecast.api

import android.content.Context
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastStatus
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue
import kotlinx.coroutines.flow.StateFlow

interface NightLowForecastFeature {
    val currentStatus: StateFlow<NightLowForecastStatus>

    @Throws(IllegalStateException::class)
    fun enableNightLowForecast(context: Context, cgmId: CgmId)
    fun showNightLowForecast(context: Context, cgmId: CgmId)
    suspend fun nightLowForecastAlertReceived(forecast: NightLowForecastValue, cgmId: CgmId)
}
