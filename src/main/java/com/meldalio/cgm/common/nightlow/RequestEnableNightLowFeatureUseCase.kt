/*
 * Asks the night-low connector to enable the feature at a given time and turns the outcome into a
 * NightLowStatus. When the device is offline, the connector is not called at all. On success, the
 * returned flag and the time are saved to the CGM settings before a status is chosen. Any failure
 * becomes NotAvailable.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import java.time.LocalTime

class RequestEnableNightLowFeatureUseCase(
    private val nightLowConnector: NightLowConnector,
    private val connectivityProvider: ConnectivityStateProvider,
    private val cgmSettingsProvider: CgmSettingsProvider,
) {

    suspend operator fun invoke(notificationTime: LocalTime): NightLowStatus {
        return if (!connectivityProvider.connectivityState.isConnected) {
            NightLowStatus.NotAvailable(OfflineNightLowException())
        } else {
            nightLowConnector
                .enable(notificationTime)
                .fold(
                    onSuccess = { onSuccess(it, notificationTime) },
                    onFailure = { onFailure(it) }
                )
        }
    }

    private fun onSuccess(isEnabled: Boolean, notificationTime: LocalTime): NightLowStatus {
        // Both settings are written on every success, even when the connector reports false, so
        // the stored time always matches the last successful request.
        cgmSettingsProvider.nightLowAlertEnabled = isEnabled
        cgmSettingsProvider.nightLowAlertTime = notificationTime
        return if (isEnabled) {
            NightLowStatus.NotAvailable(NotRequestedException())
        } else {
            NightLowStatus.NotEnabled
        }
    }

    private fun onFailure(failure: Throwable): NightLowStatus.NotAvailable {
        // Only NightLowException instances pass through unchanged; any other throwable is replaced
        // by a fresh UnknownException, which drops the original cause.
        return if (failure is NightLowException) {
            NightLowStatus.NotAvailable(failure)
        } else {
            NightLowStatus.NotAvailable(UnknownException())
        }
    }
}
