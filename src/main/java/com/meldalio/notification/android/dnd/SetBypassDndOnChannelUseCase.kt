/*
 * Turns on Do Not Disturb bypass for channels that already exist, by fetching each one, setting
 * the flag and passing it back to createNotificationChannel. The vararg overload forwards to the
 * collection overload.
 */
package com.meldalio.notification.android.dnd

import android.app.NotificationManager
import android.content.Context
import com.meldalio.notification.api.ChannelId

class SetBypassDndOnChannelUseCase(
    context: Context
) {
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)!!
    }

    operator fun invoke(vararg channelIds: ChannelId) {
        invoke(channelIds.asList())
    }

    operator fun invoke(channelIds: Collection<ChannelId>) {
        // With no ids or without policy access this returns silently, changing nothing and raising
        // no error.
        if (channelIds.isEmpty() || !notificationManager.isNotificationPolicyAccessGranted) return
        // Only channels that already exist are updated.
        val channels = channelIds
            .mapNotNull { notificationManager.getNotificationChannel(it.id) }
            .onEach { it.setBypassDnd(true) }

        // Re-register the updated channels with the notification manager.
        for (channel in channels) {
            notificationManager.createNotificationChannel(channel)
        }
    }
}
