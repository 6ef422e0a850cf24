/*
 * Builds the notification data for the high, low and very low glucose alarms. Each public method
 * loads a title and passes the formatted glucose and trend to getText, along with that alarm's
 * pair of message resources. It then hands both to buildNotification on the alarm's own channel.
 * The three methods differ only in channel, strings and large icon. All of them share the alarm
 * group and the "call" category, and all are auto-cancelable and dismissible.
 */
package com.meldalio.cgm.feature.status.notifier.notification.glucosealarm

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.GlucoseAlarmNotificationProvider
import com.meldalio.cgm.common.notification.GlucoseAndTrendRepresentation
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.group
import com.meldalio.notification.api.largeIcon
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.cgm.common.strings.R as StringsR

internal class DefaultGlucoseAlarmNotificationProvider(
    private val resourceProvider: ResourceProvider,
) : GlucoseAlarmNotificationProvider {

    /**
     * Both message resources receive the glucose as the first format argument and the trend as the
     * second. The caller supplies matching trend-mode and therapy-mode strings for one alarm kind.
     */
    private fun getText(
        glucoseAndTrend: GlucoseAndTrendRepresentation,
        isCalibrationRequired: Boolean,
        @StringRes trendModeStringRes: Int,
        @StringRes therapyModeStringRes: Int
    ): SpannableString {
        val glucose = glucoseAndTrend.glucose.value
        val trend = glucoseAndTrend.trend.value

        // A required calibration selects the trend-mode text; otherwise the therapy-mode text is
        // used.
        val text = if (isCalibrationRequired) {
            resourceProvider.getString(trendModeStringRes, glucose, trend)
        } else {
            resourceProvider.getString(therapyModeStringRes, glucose, trend)
        }

        // Bold the leading "glucose trend" part of the message
        val spannable = SpannableString(text)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "$glucose $trend".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    /**
     * The same styled message serves as the collapsed content and as the BigText body, so the
     * expanded view keeps the bold prefix.
     */
    override fun highGlucoseAlarm(
        glucoseAndTrend: GlucoseAndTrendRepresentation,
        isCalibrationRequired: Boolean
    ): NotificationData {

        val title = resourceProvider.getString(StringsR.string.CGM_highGlucose)

        val message = getText(
            glucoseAndTrend = glucoseAndTrend,
            isCalibrationRequired = isCalibrationRequired,
            trendModeStringRes = StringsR.string.CGM_highGlucose_trendMode_BGvalue,
            therapyModeStringRes = StringsR.string.CGM_highGlucose_therapyMode_BGvalue
        )

        // The high alarm posts on its own channel, separate from the low and very low channels.
        return buildNotification(CgmChannel.HighAlarm) {
            content(title, message)
            type(NotificationType.BigText(message))
            largeIcon(R.drawable.cgm_high_glucose)
            // The category string matches the value of Android's call notification category.
            category("call")

            // All three alarm kinds share this group key, so their notifications are grouped
            // together.
            group(CgmNotificationGroups.Alarm.groupKey)

            autoCancelable()
            dismissible()
        }
    }

    /**
     * Mirrors highGlucoseAlarm, using the low-glucose strings, channel and icon.
     */
    override fun lowGlucoseAlarm(
        glucoseAndTrend: GlucoseAndTrendRepresentation,
        isCalibrationRequired: Boolean
    ): NotificationData {

        val title = resourceProvider.getString(StringsR.string.CGM_lowGlucose)

        val message = getText(
            glucoseAndTrend = glucoseAndTrend,
            isCalibrationRequired = isCalibrationRequired,
            trendModeStringRes = StringsR.string.CGM_lowGlucose_trendMode_BGvalue,
            therapyModeStringRes = StringsR.string.CGM_lowGlucose_therapyMode_BGvalue
        )

        return buildNotification(CgmChannel.LowAlarm) {
            content(title, message)
            type(NotificationType.BigText(message))
            largeIcon(R.drawable.cgm_low_glucose)
            category("call")

            group(CgmNotificationGroups.Alarm.groupKey)

            autoCancelable()
            dismissible()
        }
    }

    /**
     * Mirrors highGlucoseAlarm, using the very-low-glucose strings, channel and icon.
     */
    override fun veryLowGlucoseAlarm(
        glucoseAndTrend: GlucoseAndTrendRepresentation,
        isCalibrationRequired: Boolean
    ): NotificationData {

        val title = resourceProvider.getString(StringsR.string.CGM_veryLowGlucose)

        val message = getText(
            glucoseAndTrend = glucoseAndTrend,
            isCalibrationRequired = isCalibrationRequired,
            trendModeStringRes = StringsR.string.CGM_veryLowGlucose_trendMode_BGvalue,
            therapyModeStringRes = StringsR.string.CGM_veryLowGlucose_therapyMode_BGvalue
        )

        return buildNotification(CgmChannel.VeryLowAlarm) {
            content(title, message)
            type(NotificationType.BigText(message))
            largeIcon(R.drawable.cgm_very_low_glucose)
            category("call")

            group(CgmNotificationGroups.Alarm.groupKey)

            autoCancelable()
            dismissible()
        }
    }

}
