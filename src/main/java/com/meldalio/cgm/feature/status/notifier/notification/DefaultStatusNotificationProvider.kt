/*
 * Builds the notification payloads for sensor status events: calibration prompts, connection loss,
 * first value, low sensor battery, sensor expiry, warm-up progress and the ongoing value-and-trend
 * display. Each method looks up its localized strings through the ResourceProvider and then fills
 * a NotificationData inside buildNotification, setting a channel, icon, category, group and cancel
 * or dismiss flags. The methods do not depend on each other and keep no state beyond two
 * formatters, which are created once from the same ResourceProvider. Every method only returns the
 * data, and nothing here posts it.
 */
package com.meldalio.cgm.feature.status.notifier.notification

import com.meldalio.cgm.common.drawables.R
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.StatusNotificationProvider
import com.meldalio.cgm.common.notification.WarmUpProgress
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter
import com.meldalio.cgm.feature.status.statusmanager.announcement.SensorExpirationAnnouncementHandler
import com.meldalio.notification.api.ForegroundServiceBehavior
import com.meldalio.notification.api.NotificationAction
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.action
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.foregroundServiceBehavior
import com.meldalio.notification.api.group
import com.meldalio.notification.api.largeIcon
import com.meldalio.notification.api.nonAutoCancelable
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.progress
import com.meldalio.notification.api.subText
import com.meldalio.notification.api.title
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.ZonedDateTime

class DefaultStatusNotificationProvider(
    private val resourceProvider: ResourceProvider
) : StatusNotificationProvider {

    /**
     * Created once and reused by sensorExpiry and warmUp, so those calls do not build a new
     * formatter each time.
     */
    private val remainingDurationFormatter = RemainingDurationFormatter(
        resourceProvider,
    )

    /**
     * Used by warmUp to turn the first-value time into the clock-time string placed in the title.
     */
    private val shortTimeFormatter = ShortTimeFormatter(
        resourceProvider,
    )

    /**
     * An Info-group prompt on the Calibrations channel that does not close itself when tapped; its
     * action is a NotificationAction built from a label alone.
     */
    override fun calibrationRequired(): NotificationData {
        val title = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrateCGMsensor)
        val description = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrateCGMsensor_description)
        return buildNotification(CgmChannel.Calibrations) {
            content(title, description)
            nonAutoCancelable()
            // Repeats the description as the big-text body, so the full text can show when the
            // notification is expanded.
            type(NotificationType.BigText(description))
            largeIcon(R.drawable.cgm_notification_info)
            category("status")
            group(CgmNotificationGroups.Info.groupKey)
            action(
                NotificationAction(
                    resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrateNow)
                )
            )
        }
    }

    override fun connectionLoss(): NotificationData {
        val title = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_connectionLost_title)
        val description = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_connectionLost_description)
        // An alarm-channel warning that neither a swipe nor a tap clears. The "call" category has
        // the same value as Android's call category, and the Error group keeps it apart from the
        // Info-group prompts.
        return buildNotification(CgmChannel.ConnectionLostAlarm) {
            nonDismissible()
            nonAutoCancelable()
            content(title, description)
            type(NotificationType.BigText(description))
            largeIcon(R.drawable.cgm_notification_warning)
            category("call")
            group(CgmNotificationGroups.Error.groupKey)
        }
    }

    override fun finalCalibrationRecommended(requiredAt: ZonedDateTime): NotificationData {
        val title = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_finalCalibAvailable)
        // The deadline is formatted as a short time and fills the placeholder in the description
        // string.
        val description = resourceProvider.getString(
            com.meldalio.cgm.common.strings.R.string.CGM_calibrateBeforeTime_description,
            ShortTimeFormatter(resourceProvider).format(requiredAt)
        )
        return buildNotification(CgmChannel.Calibrations) {
            content(title, description)
            nonAutoCancelable()
            type(NotificationType.BigText(description))
            largeIcon(R.drawable.cgm_notification_info)
            category("status")
            group(CgmNotificationGroups.Info.groupKey)
            action(
                NotificationAction(
                    resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_calibrateNow)
                )
            )
        }
    }

    override fun firstValueAvailable(factoryCalibrated: Boolean): NotificationData {
        val title = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_firstValueAvailable)
        // The factoryCalibrated flag picks between two descriptions. This notification uses
        // autoCancelable, so a tap removes it.
        val description = if (factoryCalibrated) {
            resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_firstValueAvailable_factoryCalibrated_description)
        } else {
            resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_firstValueAvailable_description)
        }
        return buildNotification(CgmChannel.Calibrations) {
            content(title, description)
            autoCancelable()
            type(NotificationType.BigText(description))
            largeIcon(R.drawable.cgm_notification_info)
            category("status")
            group(CgmNotificationGroups.Info.groupKey)
        }
    }

    override fun inUseWarningBatteryLow(): NotificationData {
        val title = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_sensorBatteryLow_title)
        val description = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_sensorBatteryLow_description)
        // No group is set here, so this alert is not bundled with the Info or Error notifications.
        return buildNotification(CgmChannel.SensorErrors) {
            nonDismissible()
            nonAutoCancelable()
            action(
                NotificationAction(
                    resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_replaceSensor)
                )
            )
            content(title, description)
            category("call")
            type(NotificationType.BigText(description))
            largeIcon(R.drawable.cgm_notification_warning)
        }
    }

    override fun sensorExpiry(
        timeUntilSessionEnd: Duration,
        type: String
    ): NotificationData {
        // valueOf accepts only a constant's exact name and throws IllegalArgumentException for any
        // other string, including differences in case.
        val expiryType = SensorExpirationAnnouncementHandler.ExpiryType.valueOf(type)
        // Both branches turn the duration into an absolute end time (for example, now 10:00 plus
        // 2h gives 12:00) and differ only in which rounding formatter they call. Because the when
        // has no else, any new ExpiryType constant needs a branch here.
        val remaining = when (expiryType) {
            SensorExpirationAnnouncementHandler.ExpiryType.SensorExpiry24Hours -> {
                val time = CurrentTime.getNowZonedDateTime().plus(timeUntilSessionEnd)
                remainingDurationFormatter.formatRemainingTimeInHoursRoundedUp(time)
            }
            SensorExpirationAnnouncementHandler.ExpiryType.SensorExpiry2Hours -> {
                val time = CurrentTime.getNowZonedDateTime().plus(timeUntilSessionEnd)
                remainingDurationFormatter.formatRemainingTimeRoundedUpToNext5min(time)
            }
        }

        // Only the title carries the remaining time. The description is a fixed string.
        val title = resourceProvider.getString(
            com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn,
            remaining
        )
        val description = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_sensor_expiresIn_description)
        return buildNotification(CgmChannel.SessionEndingSoonReminders) {
            content(title, description)
            nonAutoCancelable()
            type(NotificationType.BigText(description))
            largeIcon(R.drawable.cgm_notification_warning)
            category("status")
            group(CgmNotificationGroups.Info.groupKey)
            // Marked dismissible, unlike the connection and battery alerts, so the user can clear
            // the expiry reminder.
            dismissible()
            nonAutoCancelable()
        }
    }

    /**
     * setCustomView receives the NotificationData under construction so the caller can attach its
     * own view. It runs before category, group, foreground behavior and subtext, so those settings
     * are applied after anything the callback does.
     */
    override fun valueAndTrend(
        setCustomView: (NotificationData) -> Unit,
        subText: String?
    ): NotificationData {
        return buildNotification(CgmChannel.ValueAndTrend) {
            nonDismissible()
            nonAutoCancelable()
            setCustomView(this)
            category("status")
            group(CgmNotificationGroups.Ongoing.groupKey)
            foregroundServiceBehavior(ForegroundServiceBehavior.IMMEDIATE)
            // A null subText becomes an empty string, so the builder never receives null.
            subText(subText ?: "")
        }
    }

    /**
     * Shares the channel, Ongoing group, non-dismissible flags and foreground behavior of
     * valueAndTrend, but shows a title, a remaining-time subtext and a progress bar instead of a
     * custom view.
     */
    override fun warmUp(warmUpProgress: WarmUpProgress): NotificationData {
        // Destructuring binds by position, so WarmUpProgress must keep progress first and the
        // first-value time second.
        val (
            progress,
            timeUntilFirstValue,
        ) = warmUpProgress

        // The same first-value time feeds both strings: the clock time goes in the title and the
        // time still left goes in the subtext.
        val time = shortTimeFormatter.format(timeUntilFirstValue)
        val timeLeft = remainingDurationFormatter.formatRemainingTimeLeft(timeUntilFirstValue)
        val title = resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_firstValueAt, time)
        return buildNotification(CgmChannel.ValueAndTrend) {
            title(title)
            subText(timeLeft)
            progress(progress)
            nonDismissible()
            nonAutoCancelable()
            category("status")
            group(CgmNotificationGroups.Ongoing.groupKey)
            foregroundServiceBehavior(ForegroundServiceBehavior.IMMEDIATE)
        }
    }
}
