/*
 * Registers the app's notification channels whenever this app service starts. start hands off to a
 * private routine that builds eleven channels, each keyed by a LogbookNotificationChannel value.
 * Each channel gets a name and description resolved through the injected ResourceProvider, an
 * importance, and in some cases vibration, a custom sound or a disabled badge. The routine then
 * registers the channels one by one in list order. Strings are looked up again on every start, so
 * the names reflect the resources current at that moment.
 */
package com.meldalio.logbook.common.notification.helper

import androidx.annotation.StringRes
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.R
import com.meldalio.notification.android.register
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
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R as Strings

/**
 * The constructor is injected, and ResourceProvider is its only dependency, used solely to resolve
 * channel text.
 */
class NotificationChannelAppService @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : AppService {

    /**
     * Each call rebuilds the complete channel list and registers every entry again; nothing is
     * cached between calls.
     */
    override suspend fun start() {
        registerNotificationChannels()
    }

    private suspend fun registerNotificationChannels() {
        // The whole list is built before forEach runs, so all string lookups finish before the
        // first channel is registered.
        listOf(
            buildNotificationChannel(LogbookNotificationChannel.Therapy) {
                name(getString(Strings.string.push_notifications_channel_title_therapy))
                description(getString(Strings.string.push_notifications_channel_description_therapy))
                importance(ChannelImportance.URGENT)
                // Vibration is enabled on exactly three channels: Therapy, Reminders and
                // Messaging.
                enableVibration()
            },
            buildNotificationChannel(LogbookNotificationChannel.Reminders) {
                name(getString(Strings.string.push_notifications_channel_title_reminders))
                description(getString(Strings.string.push_notifications_channel_description_reminders))
                importance(ChannelImportance.URGENT)
                enableVibration()
                // Reminders is the only channel with a custom sound, taken from this module's raw
                // resources rather than the default.
                sound(ChannelSound.Custom(R.raw.blood_glucose_reminder_mp3))
            },
            buildNotificationChannel(LogbookNotificationChannel.Messaging) {
                name(getString(Strings.string.push_notifications_channel_title_health_care_professional))
                description(getString(Strings.string.push_notifications_channel_description_health_care_professional))
                importance(ChannelImportance.URGENT)
                enableVibration()
            },
            buildNotificationChannel(LogbookNotificationChannel.General) {
                name(getString(Strings.string.push_notifications_channel_title_general))
                description(getString(Strings.string.push_notifications_channel_description_general))
                importance(ChannelImportance.URGENT)
            },
            buildNotificationChannel(LogbookNotificationChannel.Connections) {
                // Connections borrows its title from a service integration list string instead of
                // a dedicated channel title string.
                name(getString(Strings.string.ServiceIntegration_ServiceList_Title))
                description(getString(Strings.string.push_notifications_channel_description_connections))
                // Connections, LiveStatus and Tips use MEDIUM importance; every other channel that
                // sets an importance uses URGENT.
                importance(ChannelImportance.MEDIUM)
            },
            buildNotificationChannel(LogbookNotificationChannel.LiveStatus) {
                name(getString(Strings.string.push_notifications_channel_title_livestatus))
                description(getString(Strings.string.push_notifications_channel_description_livestatus))
                importance(ChannelImportance.MEDIUM)
                // LiveStatus is the only channel that turns off its badge icon.
                disableBadgeIcon()
            },
            buildNotificationChannel(LogbookNotificationChannel.Settings) {
                name(getString(Strings.string.settings_short))
                description(getString(Strings.string.push_notifications_channel_description_settings))
                importance(ChannelImportance.URGENT)
            },
            buildNotificationChannel(LogbookNotificationChannel.Promotions) {
                // Promotions sets no importance, so it keeps whatever default
                // buildNotificationChannel applies.
                name(getString(Strings.string.push_notifications_channel_title_promotions))
                description(getString(Strings.string.push_notifications_channel_description_promotions))
            },
            buildNotificationChannel(LogbookNotificationChannel.Tips) {
                name(getString(Strings.string.push_notifications_channel_title_tips))
                description(getString(Strings.string.push_notifications_channel_description_tips))
                importance(ChannelImportance.MEDIUM)
            },
            buildNotificationChannel(LogbookNotificationChannel.Challenges) {
                name(getString(Strings.string.sideMenuItemChallenges))
                description(getString(Strings.string.push_notifications_channel_description_challenges))
                importance(ChannelImportance.URGENT)
            },
            buildNotificationChannel(LogbookNotificationChannel.ReportExport) {
                name(getString(Strings.string.reportExportNotificationTitle))
                description(getString(Strings.string.reportExportNotificationChannelDescription))
                importance(ChannelImportance.URGENT)
            },
        ).forEach { it.register() }
    }

    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)
}
