/*
 * Posts an Android notification when a night-low prediction has a risk level other than NORMAL.
 * handleNightLowAlert filters by level, then showNotification takes the first emitted settings and
 * checks that the NightLow channel is enabled. It formats the text with the settings' low
 * threshold and unit, and builds a big-text alarm notification in the alert group. All alerts
 * share one notification id, and the tap intent opens the night-low result for the given CgmId.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.nightlow.NightLowAlertHandler
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowValue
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
import com.meldalio.notification.api.public
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.first

class DefaultNightLowAlertHandler internal constructor(
    private val nightLowValueFormatter: NightLowValueFormatter,
    private val nightLowSettings: GetNightLowSettingsUseCase,
    private val resourceProvider: ResourceProvider,
    private val cgmIntentProvider: CgmIntentProvider,
    private val areNotificationsEnabled: AreNotificationsEnabledUseCase,
) : NightLowAlertHandler {

    private suspend fun showNotification(value: NightLowValue, cgmId: CgmId) {
        // Reads the current settings once, so the call returns after posting the alert a single time.
        nightLowSettings().first().let { nightLowSettings ->
            if (!areNotificationsEnabled(CgmChannel.NightLow)) {
                // The channel check comes after the settings read, so a disabled channel still
                // takes one settings emission but produces only this log line.
                Log.e("NightLow", "Notifications for NLP are DISABLED")
                // Skips posting this alert.
                return@let
            }

            val title = resourceProvider.getString(R.string.CGM_nightLowPredict)

            // The text is built from the threshold and unit in effect when the alert arrives.
            val message = with(nightLowValueFormatter) {
                formatAsNotificationText(
                    value,
                    nightLowSettings.lowThreshold,
                    nightLowSettings.unit
                )
            }

            // The builder uses the NightLow channel, the same one whose enabled state was checked
            // above.
            buildNotification(CgmChannel.NightLow) {
                public()
                dismissible()
                autoCancelable()
                content(
                    title = title,
                    text = message
                )
                // The big-text style repeats the message, so the expanded notification shows the
                // same text as the collapsed content.
                type(NotificationType.BigText(message))
                category("alarm")
                group(CgmNotificationGroups.Alert.groupKey)
            }.notify(
                NIGHT_LOW_NOTIFICATION_ID,
                cgmIntentProvider.createNightLowResultPendingIntent(cgmId)
            )
        }
    }

    /**
     * NORMAL is the only level filtered out here, so every other level reaches showNotification.
     */
    override suspend fun handleNightLowAlert(value: NightLowValue, cgmId: CgmId) {
        if (value.level != NightLowHypoRiskLevel.NORMAL) {
            showNotification(
                value = value,
                cgmId = cgmId
            )
        }
    }

    companion object {
        /**
         * Every night-low alert is posted under this single id.
         */
        const val NIGHT_LOW_NOTIFICATION_ID = 1
    }
}
