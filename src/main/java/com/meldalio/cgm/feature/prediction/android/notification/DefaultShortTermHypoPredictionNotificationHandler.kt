/*
 * Turns a short-term low-glucose risk into an alarm notification. The entry point hands each risk
 * to PredictionService first, then shows a notification only for a high risk on an enabled
 * LowSoonAlarm channel. Its text pairs a window, from the risk calculation time to
 * SHORT_TERM_HYPO_PREDICTION_TIME later, with the active profile's low threshold in the display
 * unit, both read from settings at alert time.
 */
package com.meldalio.cgm.feature.prediction.android.notification

import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.Track
import com.meldalio.cgm.common.prediction.SHORT_TERM_HYPO_PREDICTION_TIME
import com.meldalio.cgm.common.prediction.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
import com.meldalio.cgm.common.service.prediction.PredictionService
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.prediction.api.ShortTermHypoPredictionNotificationHandler
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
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
import com.meldalio.notification.api.largeIcon
import com.meldalio.notification.api.public
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalTime

class DefaultShortTermHypoPredictionNotificationHandler internal constructor(
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val externalCgmIntentProvider: ExternalCgmIntentProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val predictionService: PredictionService,
    private val resourceProvider: ResourceProvider,
    private val localTimeFormatter: TimeFormatter,
) : ShortTermHypoPredictionNotificationHandler {
    companion object {
        /**
         * Constant id passed to notify for every notification this handler posts.
         */
        const val SHORT_TERM_HYPO_PREDICTION_NOTIFICATION_ID = 10
    }

    private fun showNotification(risk: ShortTermHypoPrediction.Risk) {
        // Low-risk results stop here silently, after handleShortTermHypoPredictionAlert has
        // already passed them to PredictionService.
        if (!risk.isHighRisk) return
        // Checks the same LowSoonAlarm channel the notification is built on, so a disabled channel
        // means nothing is posted or tracked.
        if (!areNotificationsEnabledUseCase(CgmChannel.LowSoonAlarm)) return

        val alarmText = resourceProvider.getString(R.string.CGM_lowGlucoseSoon)

        // Shifts the risk calculation time into the zone CurrentTime reports now, keeping only the
        // wall-clock time and dropping the date.
        val predictionStart =
            LocalTime.from(risk.riskCalculationTime.atZone(CurrentTime.nowZonedDateTime.zone))
        val predictionStartFormatted = localTimeFormatter.formatLocalTime(predictionStart)
        // LocalTime arithmetic wraps at midnight, so a start of 23:50 plus a 30-minute window
        // would read 00:20.
        val predictionEndFormatted =
            localTimeFormatter.formatLocalTime(predictionStart.plus(SHORT_TERM_HYPO_PREDICTION_TIME))
        // The threshold is shown in the display unit from settings, with its unit label attached.
        val lowGlucoseValue = glucoseConcentrationFormatter.formatValueWithUnit(
            lowAlarmThresholdFromActiveProfile,
            glucoseConcentrationUnit
        )
        // The template receives start, end and threshold in that order, formatted by String.format
        // with the default locale.
        val timeIntervalText = String.format(
            resourceProvider.getString(R.string.CGM_betweenXandYGoBelowZ),
            predictionStartFormatted,
            predictionEndFormatted,
            lowGlucoseValue
        )

        val channel = CgmChannel.LowSoonAlarm
        // Both strings feed the collapsed content and the expanded big-text style, and the group
        // key places this notification with the other CGM alerts.
        val notificationData = buildNotification(channel) {
            public()
            largeIcon(com.meldalio.cgm.feature.prediction.android.R.drawable.cgm_ic_short_term_hypo_prediction)
            dismissible()
            autoCancelable()
            content(alarmText, timeIntervalText)
            type(NotificationType.BigText(timeIntervalText, alarmText))
            category("alarm")
            group(CgmNotificationGroups.Alert.groupKey)
        }
        // Tapping opens the app root through a pending intent whose request code and tracking
        // label belong to this alert.
        notificationData.notify(
            SHORT_TERM_HYPO_PREDICTION_NOTIFICATION_ID,
            pendingIntent = externalCgmIntentProvider.createAppRootPendingIntent(
                requestCode = ExternalCgmIntentProvider.SHORT_TERM_HYPO_PREDICTION_NOTIFICATION_REQUEST_CODE,
                trackingParams = Track.Notification.getNotificationOpenedParams("Low glucose soon")
            )
        )
        // Recorded only after notify is called, under the same label as the opened-tracking
        // parameters.
        Track.Notification.notificationDisplayed("Low glucose soon")
    }

    /**
     * Read from current settings on every access, never cached.
     */
    private val glucoseConcentrationUnit: GlucoseConcentrationUnit
        get() = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit


    // Low alarm threshold of the active profile, coerced to at least the prediction algorithm's limit.
    private val lowAlarmThresholdFromActiveProfile: GlucoseConcentration
        get() =
            cgmSettingsProvider.cgmSettings.value.glucoseAlarmProfiles.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit

    /**
     * The prediction service learns of every received risk before showNotification filters on risk
     * level and channel state.
     */
    override suspend fun handleShortTermHypoPredictionAlert(risk: ShortTermHypoPrediction.Risk) {
        predictionService.onShortTermHypoPredictionPushNotificationReceived(risk)
        showNotification(risk)
    }
}
