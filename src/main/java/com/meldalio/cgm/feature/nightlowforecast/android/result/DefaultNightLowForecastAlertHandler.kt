/*
 * Handles an incoming night low forecast by storing it and, for any risk level other than NORMAL,
 * posting an alarm-category notification. handleNightLowForecastAlert starts the store write on
 * the IO dispatcher first. For non-NORMAL levels it then reads the current settings once, so the
 * notification text can use the low threshold and display unit. The notification is skipped when
 * the NightLowForecast channel is disabled, and it is posted with a pending intent built for the
 * given CGM.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.connector.nightlowforecast.api.NightLowForecastValueStore
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.nightlowforecast.NightHypoRiskLevel
import com.meldalio.cgm.common.nightlowforecast.NightLowForecast
import com.meldalio.cgm.common.nightlowforecast.NightLowForecastValue
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.strings.R
import com.meldalio.monitoring.log.Log
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.notification.android.notify
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.group
import com.meldalio.notification.api.public_
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DefaultNightLowForecastAlertHandler(
    private val nightLowForecastValueFormatter: NightLowForecastValueFormatter,
    private val resourceProvider: ResourceProvider,
    private val nightLowForecastSettings: GetNightLowForecastSettingsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val cgmIntentProvider: CgmIntentProvider,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
    private val resultStore: NightLowForecastValueStore,
) : NightLowForecastAlertHandler {

    override suspend fun handleNightLowForecastAlert(
        forecast: NightLowForecastValue,
        cgmId: CgmId
    ) {
        // Every forecast is stored, NORMAL ones included, so the stored value follows the latest
        // alert even when no notification is shown.
        saveReceivedForecast(forecast)

        if (forecast.level != NightHypoRiskLevel.NORMAL) {
            showNotification(forecast, cgmId)
        }
    }

    private fun saveReceivedForecast(forecast: NightLowForecastValue) {
        // The write runs in a new scope on the IO dispatcher. This method therefore returns before
        // the store is updated, and cancelling the caller does not cancel the write.
        CoroutineScope(dispatcherProvider.io).launch {
            resultStore.setNightLowForecast(NightLowForecast.Success(forecast))
        }
    }

    private suspend fun showNotification(
        forecast: NightLowForecastValue,
        cgmId: CgmId,
    ) {
        // The block runs once with the current settings, so the text uses the threshold and
        // unit in effect when the alert arrives.
        nightLowForecastSettings().first().let { settings ->
            if (!areNotificationsEnabled(CgmChannel.NightLowForecast)) {
                Log.e("NightLowForecast", "Notifications for NLF are DISABLED")
                // Skips the notification for this alert.
                return@let
            }

            val title = resourceProvider.getString(R.string.CGM_nightLowPredict)
            // The body text combines the forecast with the threshold and unit from the settings
            // read above.
            val text = nightLowForecastValueFormatter.formatAsNotificationText(
                forecast,
                settings.lowThreshold,
                settings.unit
            )

            // Builds a public, dismissible, auto-cancelling notification that is filed under the
            // alert group and shows the full text in its expanded form.
            buildNotification(CgmChannel.NightLowForecast) {
                public_()
                dismissible()
                autoCancelable()
                content(title, text)
                type(NotificationType.BigText(text))
                category("alarm")
                group(CgmNotificationGroups.Alert.groupKey)
            }.notify(
                NIGHT_LOW_FORECAST_NOTIFICATION_ID,
                cgmIntentProvider.createNightLowForecastPendingIntent(cgmId),
            )
        }
    }

    companion object {
        /**
         * Every night low forecast alert is posted under this one id.
         */
        const val NIGHT_LOW_FORECAST_NOTIFICATION_ID = 1
    }

}
