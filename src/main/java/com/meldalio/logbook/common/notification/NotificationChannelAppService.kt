/*
 * Registers the app's notification channels with the system when this app service starts. start
 * calls registerNotificationChannels. That method builds one channel for each
 * LogbookNotificationChannel entry in its list, using a ChannelData extension that sets the
 * localized name and description plus importance, vibration, sound or badge options. It then
 * registers each built channel in list order. All text comes from the injected ResourceProvider,
 * so strings are resolved when start runs.
 */
package com.meldalio.logbook.common.notification

import androidx.annotation.StringRes
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.notification.android.register
import com.meldalio.notification.api.ChannelData
import com.meldalio.notification.api.ChannelImportance
import com.meldalio.notification.api.ChannelSound
import com.meldalio.notification.api.buildNotificationChannel
import com.meldalio.notification.api.description
import com.meldalio.notification.api.disableBadgeIcon
import com.meldalio.notification.api.enableVibration
import com.meldalio.notification.api.importance
import com.meldalio.notification.api.name
import com.meldalio.notification.api.sound
import com.meldalio.resources.tools.ResourceProvider

class NotificationChannelAppService(
    private val resourceProvider: ResourceProvider
) : AppService
{
    // Lets the ChannelData extensions below read localized text from inside their builder scopes.
    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)

    private suspend fun registerNotificationChannels()
    {
        // List order decides only the order of registration. Each channel's id comes from its
        // LogbookNotificationChannel entry, not from its position here.
        val notificationChannels = listOf(
            buildNotificationChannel(LogbookNotificationChannel.Therapy) {
                configureTherapyChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.Reminders) {
                configureRemindersChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.Messaging) {
                // The Messaging channel gets the health care professional title and description.
                configureHealthCareProfessionalChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.General) {
                configureGeneralChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.Connections) {
                configureConnectionsChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.LiveStatus) {
                configureLiveStatusChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.Settings) {
                configureSettingsChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.Promotions) {
                configurePromotionsChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.Tips) {
                configureTipsChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.Challenges) {
                configureChallengesChannel()
            },
            buildNotificationChannel(LogbookNotificationChannel.ReportExport) {
                configureReportExportChannel()
            }
        )
        // Channels are registered one at a time. If register throws, forEach stops and the
        // remaining channels are not registered.
        notificationChannels.forEach {
            it.register()
        }
    }

    // Returns only after registerNotificationChannels has worked through the whole list.
    override suspend fun start()
    {
        registerNotificationChannels()
    }

    // Therapy, Messaging and Reminders are the three URGENT channels that also enable vibration.
    private fun ChannelData.configureTherapyChannel()
    {
        name(getString(StringsR.string.push_notifications_channel_title_therapy))
        description(getString(StringsR.string.push_notifications_channel_description_therapy))
        importance(ChannelImportance.URGENT)
        enableVibration()
    }

    private fun ChannelData.configureHealthCareProfessionalChannel()
    {
        name(getString(StringsR.string.push_notifications_channel_title_health_care_professional))
        description(getString(StringsR.string.push_notifications_channel_description_health_care_professional))
        importance(ChannelImportance.URGENT)
        enableVibration()
    }

    private fun ChannelData.configureRemindersChannel()
    {
        name(getString(StringsR.string.push_notifications_channel_title_reminders))
        description(getString(StringsR.string.push_notifications_channel_description_reminders))
        importance(ChannelImportance.URGENT)
        enableVibration()
        // Reminders is the only channel here with a custom sound. The sound comes from this
        // module's raw resources (R, not StringsR).
        sound(ChannelSound.Custom(R.raw.blood_glucose_reminder_mp3))
    }

    private fun ChannelData.configureLiveStatusChannel()
    {
        name(getString(StringsR.string.push_notifications_channel_title_livestatus))
        description(getString(StringsR.string.push_notifications_channel_description_livestatus))
        importance(ChannelImportance.MEDIUM)
        // Live status is the only channel here that turns off the launcher badge. It uses MEDIUM
        // importance.
        disableBadgeIcon()
    }

    private fun ChannelData.configureSettingsChannel()
    {
        // The title reuses a general settings string rather than a channel-specific one.
        name(getString(StringsR.string.settings_short))
        description(getString(StringsR.string.push_notifications_channel_description_settings))
        importance(ChannelImportance.URGENT)
    }

    private fun ChannelData.configureGeneralChannel()
    {
        name(getString(StringsR.string.push_notifications_channel_title_general))
        description(getString(StringsR.string.push_notifications_channel_description_general))
        importance(ChannelImportance.URGENT)
    }

    // Promotions is the only channel here that sets no importance. It gets just a name and a
    // description.
    private fun ChannelData.configurePromotionsChannel()
    {
        name(getString(StringsR.string.push_notifications_channel_title_promotions))
        description(getString(StringsR.string.push_notifications_channel_description_promotions))
    }

    private fun ChannelData.configureConnectionsChannel()
    {
        // The title reuses the service integration list title.
        name(getString(StringsR.string.ServiceIntegration_ServiceList_Title))
        description(getString(StringsR.string.push_notifications_channel_description_connections))
        // Connections, Tips and LiveStatus are the channels at MEDIUM importance.
        importance(ChannelImportance.MEDIUM)
    }

    private fun ChannelData.configureTipsChannel()
    {
        name(getString(StringsR.string.push_notifications_channel_title_tips))
        description(getString(StringsR.string.push_notifications_channel_description_tips))
        importance(ChannelImportance.MEDIUM)
    }

    private fun ChannelData.configureChallengesChannel()
    {
        // The title reuses the side menu label for challenges.
        name(getString(StringsR.string.sideMenuItemChallenges))
        description(getString(StringsR.string.push_notifications_channel_description_challenges))
        importance(ChannelImportance.URGENT)
    }

    private fun ChannelData.configureReportExportChannel()
    {
        // Report export uses its own title and description strings instead of the
        // push_notifications_channel ones.
        name(getString(StringsR.string.reportExportNotificationTitle))
        description(getString(StringsR.string.reportExportNotificationChannelDescription))
        importance(ChannelImportance.URGENT)
    }
}
