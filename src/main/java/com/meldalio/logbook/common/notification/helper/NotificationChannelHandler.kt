/*
 * Builds the app's ten notification channel definitions and registers each of them. The channel
 * names and descriptions come from ResourceProvider and are read each time registration runs.
 * Importance, vibration, sound and badge settings are fixed for each channel in code. The method
 * is a suspend function, so callers must run it from a coroutine.
 */
package com.meldalio.logbook.common.notification.helper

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

public class NotificationChannelHandler
@Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    // Every name and description goes through this helper, so all text is resolved when
    // registerNotificationChannels runs rather than when the handler is constructed.
    private fun getString(res: Int) = resourceProvider.getString(res)

    public suspend fun registerNotificationChannels() {
        // The whole list is built before register is called, and channels are then registered in
        // list order.
        listOf(
            buildNotificationChannel(LogbookNotificationChannel.Therapy) {
                name(getString(R.string.push_notifications_channel_title_therapy))
                description(getString(R.string.push_notifications_channel_description_therapy))
                importance(ChannelImportance.URGENT)
                // Only Therapy, Reminders and Messaging call enableVibration; the other channels
                // do not set vibration here.
                enableVibration()
            },
            buildNotificationChannel(LogbookNotificationChannel.Reminders) {
                name(getString(R.string.push_notifications_channel_title_reminders))
                description(getString(R.string.push_notifications_channel_description_reminders))
                importance(ChannelImportance.URGENT)
                enableVibration()
                // Reminders is the only channel that sets a sound, and it uses a bundled raw audio
                // resource.
                sound(ChannelSound.Custom(R.raw.blood_glucose_reminder_mp3))
            },
            buildNotificationChannel(LogbookNotificationChannel.Messaging) {
                name(getString(R.string.push_notifications_channel_title_health_care_professional))
                description(getString(R.string.push_notifications_channel_description_health_care_professional))
                importance(ChannelImportance.URGENT)
                enableVibration()
            },
            buildNotificationChannel(LogbookNotificationChannel.General) {
                name(getString(R.string.push_notifications_channel_title_general))
                description(getString(R.string.push_notifications_channel_description_general))
                importance(ChannelImportance.URGENT)
            },
            buildNotificationChannel(LogbookNotificationChannel.Connections) {
                // Connections reuses the service-list title string as its channel name rather than
                // a push-notification title.
                name(getString(R.string.ServiceIntegration_ServiceList_Title))
                description(getString(R.string.push_notifications_channel_description_connections))
                // Connections, LiveStatus and Tips use MEDIUM importance; Therapy, Reminders,
                // Messaging, General, Settings and Challenges use URGENT.
                importance(ChannelImportance.MEDIUM)
            },
            buildNotificationChannel(LogbookNotificationChannel.LiveStatus) {
                name(getString(R.string.push_notifications_channel_title_livestatus))
                description(getString(R.string.push_notifications_channel_description_livestatus))
                importance(ChannelImportance.MEDIUM)
                // LiveStatus is the only channel that disables the badge icon.
                disableBadgeIcon()
            },
            buildNotificationChannel(LogbookNotificationChannel.Settings) {
                // Settings takes its channel name from a general settings label.
                name(getString(R.string.settings_short))
                description(getString(R.string.push_notifications_channel_description_settings))
                importance(ChannelImportance.URGENT)
            },
            buildNotificationChannel(LogbookNotificationChannel.Promotions) {
                // Promotions never calls importance, so it keeps whatever default
                // buildNotificationChannel applies.
                name(getString(R.string.push_notifications_channel_title_promotions))
                description(getString(R.string.push_notifications_channel_description_promotions))
            },
            buildNotificationChannel(LogbookNotificationChannel.Tips) {
                name(getString(R.string.push_notifications_channel_title_tips))
                description(getString(R.string.push_notifications_channel_description_tips))
                importance(ChannelImportance.MEDIUM)
            },
            buildNotificationChannel(LogbookNotificationChannel.Challenges) {
                // Challenges takes its channel name from the side-menu label string.
                name(getString(R.string.sideMenuItemChallenges))
                description(getString(R.string.push_notifications_channel_description_challenges))
                importance(ChannelImportance.URGENT)
            },
        ).forEach { it.register() }
    }
}
