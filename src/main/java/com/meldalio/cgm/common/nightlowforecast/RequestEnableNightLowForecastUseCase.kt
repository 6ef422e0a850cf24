/*
 * Turns on the night low forecast for a chosen notification time and maps the outcome to a
 * NightLowForecastStatus. Connectivity is checked first, so no connector call is made while
 * offline. On success, the enabled flag and the time are saved to settings before the status is
 * chosen, and every result is logged.
 */
package com.meldalio.cgm.common.nightlowforecast

import com.meldalio.cgm.common.connector.nightlowforecast.api.EnableNightLowForecastResponse
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastConnector
import com.meldalio.cgm.common.nightlowforecast.DefaultNightLowForecastService.Companion.asNotAvailableReason
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastStatus.NotAvailable
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.monitoring.log.Log
import java.time.LocalTime

class RequestEnableNightLowForecastUseCase(
    private val nightLowForecastConnector: NightLowForecastConnector,
    private val connectivityProvider: ConnectivityStateProvider,
    private val cgmSettingsProvider: CgmSettingsProvider,
) {
    suspend operator fun invoke(notificationTime: LocalTime): NightLowForecastStatus {
        // Reads the current connectivity value once, so reconnecting later does not retry this
        // request.
        val nightLowForecastStatus = if (!connectivityProvider.connectivityState.value.isConnected) {
            NotAvailable(NotAvailableReason.OFFLINE)
        } else {
            when (val result = nightLowForecastConnector.enable(notificationTime)) {
                is EnableNightLowForecastResponse.Success -> with(result.isEnabled) {
                    // Inside with, this is isEnabled, so both settings are written whether the
                    // server reports the feature as enabled or not.
                    cgmSettingsProvider.setNightLowAlertEnabled(this)
                    cgmSettingsProvider.setNightLowAlertTime(notificationTime)
                    // Enabled but with no forecast fetched yet gives NotAvailable(NOT_REQUESTED),
                    // while false gives NotEnabled.
                    if (this) {
                        NotAvailable(NotAvailableReason.NOT_REQUESTED)
                    } else {
                        NightLowForecastStatus.NotEnabled
                    }
                }

                is EnableNightLowForecastResponse.Error -> NotAvailable(result.error.asNotAvailableReason())
            }
        }
        Log.i("Night Low Forecast Status = $nightLowForecastStatus")
        return nightLowForecastStatus
    }
}
