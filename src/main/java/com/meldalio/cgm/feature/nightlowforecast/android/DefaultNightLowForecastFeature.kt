/*
 * Implements the night low forecast feature as a thin delegator: status comes from the injected
 * service, alerts go to the alert handler, and the enable and show actions build an intent for the
 * given CGM id and start it from the caller's context. It keeps no state of its own.
 */
package com.meldalio.cgm.feature.nightlowforecast.android

import android.content.Context
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastStatus
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue
import com.meldalio.cgm.common.service.nightlowforecast.NightLowForecastService
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastAlertHandler
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastServiceProvider
import kotlinx.coroutines.flow.StateFlow

class DefaultNightLowForecastFeature(
    private val alertHandler: NightLowForecastAlertHandler,
    private val cgmIntentProvider: CgmIntentProvider,
    override val nightLowForecastService: NightLowForecastService,
) : NightLowForecastFeature, NightLowForecastServiceProvider {

    /**
     * A getter, so each read goes back to the service's current flow rather than one captured at
     * construction.
     */
    override val currentStatus: StateFlow<NightLowForecastStatus> get() = nightLowForecastService.currentStatus

    override fun enableNightLowForecast(context: Context, cgmId: CgmId) {
        val intent = cgmIntentProvider.createEnableNightLowForecastIntent(cgmId)
        context.startActivity(intent)
    }

    override fun showNightLowForecast(context: Context, cgmId: CgmId) {
        val intent = cgmIntentProvider.createNightLowForecastIntent(cgmId)
        context.startActivity(intent)
    }

    /**
     * Passes the forecast and CGM id unchanged to the alert handler; no filtering happens here.
     */
    override suspend fun nightLowForecastAlertReceived(
        forecast: NightLowForecastValue,
        cgmId: CgmId
    ) {
        alertHandler.handleNightLowForecastAlert(forecast, cgmId)
    }
}
