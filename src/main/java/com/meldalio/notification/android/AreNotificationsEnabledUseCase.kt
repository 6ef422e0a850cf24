/*
 * Reports whether the app may show notifications, either overall or for one channel.
 */
package com.meldalio.notification.android

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.meldalio.notification.api.ChannelId

class AreNotificationsEnabledUseCase(context: Context) {

    /**
     * Created on first use, so constructing the use case does no work.
     */
    private val notificationManager by lazy { NotificationManagerCompat.from(context) }

    /**
     * With no channel, only the app-wide switch counts; with one, an unknown channel id gives
     * false, and otherwise the app-wide switch must be on and the channel's importance must not be
     * NONE.
     */
    operator fun invoke(forChannel: ChannelId? = null): Boolean {
        return when {
            forChannel == null -> notificationManager.areNotificationsEnabled()

            else -> {
                val channel = notificationManager.getNotificationChannel(forChannel.id) ?: return false
                val channelImportanceIsNotMute = channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
                notificationManager.areNotificationsEnabled() && channelImportanceIsNotMute
            }
        }
    }
}
