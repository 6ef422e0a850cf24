/*
 * Builds the NotificationData that describes each sensor status the app can report. Every method
 * resolves its localized text through resourceProvider and passes it to the buildNotification DSL,
 * which sets the channel, persistence flags, style, icon, category and group. Most sensor problems
 * go to the SensorErrors channel and the Error group. The ongoing value-and-trend and warm-up
 * notifications share the ValueAndTrend channel, the Ongoing group and immediate
 * foreground-service behavior. The two formatters are the only state, and only warmUp uses them;
 * nothing here posts or cancels a notification.
 */
package com.meldalio.cgm.feature.status.notifier

import com.meldalio.cgm.common.cgmagnostic.nightlowforecast.NightLowForecastValue
import com.meldalio.cgm.common.drawables.R.drawable
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.StatusNotificationProvider
import com.meldalio.cgm.common.notification.WarmUpProgress
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.status.timeformatter.SimpleShortDateTimeFormatter
import com.meldalio.notification.api.ForegroundServiceBehavior
import com.meldalio.notification.api.NotificationAction
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.action
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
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
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.api.FormattingStyle
import java.time.format.DateTimeFormatter

/**
 * Each call builds and returns a new NotificationData, and strings are fetched from
 * resourceProvider on every call rather than held in fields.
 */
class DefaultStatusNotificationProvider(
    private val resourceProvider: ResourceProvider,
) : StatusNotificationProvider {

    /**
     * Formats only the remaining warm-up duration, which becomes the warm-up subtext.
     */
    private val complexTimeFormatter =
        DefaultTimeFormatter(DefaultFormatterConfigurationFactory(), resourceProvider)

    /**
     * Delegated property: each read goes through SimpleShortDateTimeFormatter's getValue. It is
     * used only to format the warm-up start time.
     */
    private val simpleShortTimeFormatter: DateTimeFormatter by SimpleShortDateTimeFormatter(
        resourceProvider
    )

    /**
     * Uses the warning icon and has no action button, the same shape as the three in-use error
     * builders below.
     */
    override fun connectionLoss(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_connectionLost_title)
        val body = resourceProvider.getString(R.string.CGM_connectionLost_description)
        return buildNotification(
            channel = CgmChannel.SensorErrors,
        ) {
            // Every builder except nightLowForecast sets both of these flags.
            nonDismissible()
            nonAutoCancelable()
            content(
                title = title,
                body = body,
            )
            // The same body string goes to both content and BigText, so the collapsed and expanded
            // views show the same text.
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_warning)
            // "err" is a plain string literal repeated in each error builder, so changing the
            // category means editing every copy.
            category("err")
            group(
                groupKey = CgmNotificationGroups.Error.groupKey,
            )
        }
    }

    /**
     * Identical to endOfLifeRegular except for its title and body strings, and both use the error
     * icon rather than the warning icon.
     */
    override fun endOfLifeFault(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorStoppedWorking_title)
        val body = resourceProvider.getString(R.string.CGM_sensorStoppedWorking_description)
        return buildNotification(
            channel = CgmChannel.SensorErrors,
        ) {
            nonDismissible()
            nonAutoCancelable()
            // The action carries only a label, and no click target is set on it here.
            action(
                NotificationAction(
                    label = resourceProvider.getString(R.string.CGM_replaceNow),
                )
            )
            content(
                title = title,
                body = body,
            )
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_error)
            category("err")
            group(
                groupKey = CgmNotificationGroups.Error.groupKey,
            )
        }
    }

    /**
     * Differs from endOfLifeFault only in its title and body resources.
     */
    override fun endOfLifeRegular(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorExpired_title)
        val body = resourceProvider.getString(R.string.CGM_sensorExpired_description)
        return buildNotification(
            channel = CgmChannel.SensorErrors,
        ) {
            nonDismissible()
            nonAutoCancelable()
            action(
                NotificationAction(
                    label = resourceProvider.getString(R.string.CGM_replaceNow),
                )
            )
            content(
                title = title,
                body = body,
            )
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_error)
            category("err")
            group(
                groupKey = CgmNotificationGroups.Error.groupKey,
            )
        }
    }

    /**
     * Same configuration as connectionLoss and the other in-use errors; only the two strings
     * differ.
     */
    override fun inUseErrorTooCold(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorTooCold_title)
        val body = resourceProvider.getString(R.string.CGM_sensorTooCold_description)
        return buildNotification(
            channel = CgmChannel.SensorErrors,
        ) {
            nonDismissible()
            nonAutoCancelable()
            content(
                title = title,
                body = body,
            )
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_warning)
            category("err")
            group(
                groupKey = CgmNotificationGroups.Error.groupKey,
            )
        }
    }

    /**
     * Same configuration as inUseErrorTooCold, with its own strings.
     */
    override fun inUseErrorTooHot(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorTooHot_title)
        val body = resourceProvider.getString(R.string.CGM_sensorTooHot_description)
        return buildNotification(
            channel = CgmChannel.SensorErrors,
        ) {
            nonDismissible()
            nonAutoCancelable()
            content(
                title = title,
                body = body,
            )
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_warning)
            category("err")
            group(
                groupKey = CgmNotificationGroups.Error.groupKey,
            )
        }
    }

    /**
     * Same configuration as the other in-use errors, using its own pair of strings.
     */
    override fun inUseErrorUnknown(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorStoppedWorkingTemp_title)
        val body = resourceProvider.getString(R.string.CGM_sensorStoppedWorkingTemp_description)
        return buildNotification(
            channel = CgmChannel.SensorErrors,
        ) {
            nonDismissible()
            nonAutoCancelable()
            content(
                title = title,
                body = body,
            )
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_warning)
            category("err")
            group(
                groupKey = CgmNotificationGroups.Error.groupKey,
            )
        }
    }

    /**
     * The only SensorErrors builder that sets neither a category nor a group, so it is not placed
     * in the Error group.
     */
    override fun inUseWarningBatteryLow(): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_sensorBatteryLow_title)
        val body = resourceProvider.getString(R.string.CGM_sensorBatteryLow_description)
        return buildNotification(
            channel = CgmChannel.SensorErrors,
        ) {
            nonDismissible()
            nonAutoCancelable()
            action(
                NotificationAction(
                    label = resourceProvider.getString(R.string.CGM_replaceNow),
                )
            )
            content(
                title = title,
                body = body,
            )
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_warning)
        }
    }

    /**
     * Not marked non-dismissible or non-auto-cancelable, unlike the sensor errors, yet it still
     * uses the error icon, the "err" category and the Error group on its own channel.
     */
    override fun nightLowForecast(
        forecast: NightLowForecastValue,
    ): NotificationData {
        val title = resourceProvider.getString(R.string.CGM_nightLowNotificationHeader)
        // Only the title is localized; the body interpolates level and timing through their
        // toString, so the text depends on how those types print.
        val body = "forecast: ${forecast.level}, ${forecast.timing}"
        return buildNotification(
            channel = CgmChannel.NightLowForecast,
        ) {
            content(
                title = title,
                body = body,
            )
            type(NotificationType.BigText(body))
            largeIcon(drawable.cgm_notification_error)
            category("err")
            group(
                groupKey = CgmNotificationGroups.Error.groupKey,
            )
        }
    }

    /**
     * The caller supplies the custom view as an extension lambda on NotificationData, and this
     * method applies it inside the builder.
     */
    override fun valueAndTrend(
        setCustomView: NotificationData.() -> NotificationData,
    ): NotificationData {
        return buildNotification(
            channel = CgmChannel.ValueAndTrend,
        ) {
            nonDismissible()
            nonAutoCancelable()
            // The lambda runs on the builder's receiver after the persistence flags and before
            // category, group and foreground behavior are set. Its return value is not used here.
            setCustomView()
            category("status")
            group(
                groupKey = CgmNotificationGroups.Ongoing.groupKey,
            )
            // warmUp repeats this setting, the channel and the Ongoing group, so the two ongoing
            // notifications stay configured alike.
            foregroundServiceBehavior(ForegroundServiceBehavior.IMMEDIATE)
        }
    }

    /**
     * Unlike the error builders, this one sets a title, subtext and progress instead of a title
     * and body content.
     */
    override fun warmUp(warmUpProgress: WarmUpProgress): NotificationData {
        // Destructuring takes WarmUpProgress's component1..3 in declaration order. If those
        // properties are reordered, progress, start time and time left are silently swapped.
        val (progress, fromTime, timeLeft) = warmUpProgress
        // The start time goes through withCurrentTimeZone before formatting, so the shown time
        // comes from the zone-adjusted value and not the raw fromTime.
        val simpleTime = simpleShortTimeFormatter.format(
            fromTime.withCurrentTimeZone(),
        )
        val duration = complexTimeFormatter.formatDuration(
            timeLeft,
            FormattingStyle.DurationFormattingStyle.TimeLeft,
            false,
        )
        // The string resource is a format string, and simpleTime is passed as its single argument.
        val title = resourceProvider.getString(
            R.string.CGM_warmupInProgress, simpleTime,
        )
        return buildNotification(
            channel = CgmChannel.ValueAndTrend,
        ) {
            title(title = title)
            // The formatted remaining duration appears as subtext beside the title.
            subText(text = duration)
            // The progress value from WarmUpProgress is passed through unchanged, with no scaling
            // or clamping here.
            progress(progress = progress)
            nonDismissible()
            nonAutoCancelable()
            category("status")
            group(
                groupKey = CgmNotificationGroups.Ongoing.groupKey,
            )
            foregroundServiceBehavior(ForegroundServiceBehavior.IMMEDIATE)
        }
    }
}
