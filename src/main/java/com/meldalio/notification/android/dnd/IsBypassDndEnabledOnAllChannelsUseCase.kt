/*
 * Checks that every given channel exists and may bypass Do Not Disturb, using a
 * NotificationManager fetched lazily on first use.
 */
package com.meldalio.notification.android.dnd

import android.app.NotificationManager
import android.content.Context
import com.meldalio.notification.api.ChannelId

class IsBypassDndEnabledOnAllChannelsUseCase(
    context: Context
) {
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)!!
    }

    operator fun invoke(channelIds: Collection<ChannelId>): Boolean {
        // An empty collection gives false, not a vacuous true.
        if (channelIds.isEmpty()) return false

        for (channelId in channelIds) {
            // A missing channel yields null, which fails the != true check just as false does.
            val canBypassDnd = notificationManager.getNotificationChannel(channelId.id)?.canBypassDnd()
            if (canBypassDnd != true) {
                return false
            }
        }

        return true
    }
}
