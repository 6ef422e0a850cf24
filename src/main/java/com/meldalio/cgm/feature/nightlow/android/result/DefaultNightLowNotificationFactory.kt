/*
 * Posts the night-low prediction alert for a CGM. It returns early when the risk level is NORMAL
 * or NightLow channel notifications are disabled. Otherwise it builds the text from the user's
 * current display unit and the fixed NIGHT_LOW_MIN_GLUCOSE threshold. It then posts a public,
 * dismissible, auto-cancelling alarm-category notification in the alert group. Tapping it opens
 * the night-low result for the given id, and a display event is tracked afterwards.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.nightlow.NightLowConstants
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.cgm.common.nightlow.NotificationFactory
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.Track
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.notification.android.notify
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.group
import com.meldalio.notification.api.public
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider

class DefaultNightLowNotificationFactory(
    glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val settingsProvider: CgmSettingsProvider,
    private val resourceProvider: ResourceProvider,
    private val cgmIntentProvider: CgmIntentProvider,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
) : NotificationFactory {

    /**
     * Built once from the injected resource provider and glucose formatter, and reused for every
     * notification.
     */
    private val nightLowValueFormatter = NightLowValueFormatter(resourceProvider, glucoseConcentrationFormatter)

    override suspend fun showNotification(value: NightLowValue, id: CgmId) {
        // NORMAL risk never produces an alert, and this check runs before the permission lookup.
        if (value.level == NightLowHypoRiskLevel.NORMAL) return

        if (!areNotificationsEnabled(CgmChannel.NightLow)) return

        // Snapshot of the settings value at call time, so a unit change affects only later
        // notifications.
        val gcDisplayUnit = settingsProvider.cgmSettings.value.gcDisplayUnit

        val title = resourceProvider.getString(R.string.CGM_nightLowPredict)
        val text = nightLowValueFormatter.formatAsNotificationText(
            value = value,
            lowThreshold = NightLowConstants.NIGHT_LOW_MIN_GLUCOSE,
            unit = gcDisplayUnit,
        )

        buildNotification(CgmChannel.NightLow) {
            public()
            dismissible()
            autoCancelable()
            content(title, text)
            // The same text goes into both the content and the BigText style body.
            type(NotificationType.BigText(text))
            category("alarm")
            group(CgmNotificationGroups.Alert.groupKey)
        }.notify(
            NIGHT_LOW_NOTIFICATION_ID,
            cgmIntentProvider.createNightLowResultPendingIntent(
                id,
                Track.Notification.getNotificationOpenedParams("Night Low Predict"),
            ),
        )
        // Reached only after the notification call returns, so neither early return is tracked.
        Track.Notification.notificationDisplayed("Night Low Predict")
    }

    companion object {
        /**
         * Every call posts under this single id.
         */
        const val NIGHT_LOW_NOTIFICATION_ID = 1
    }
}
