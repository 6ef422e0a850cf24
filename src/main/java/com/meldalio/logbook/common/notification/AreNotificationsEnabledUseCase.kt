package com.meldalio.logbook.common.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.meldalio.notification.api.ChannelId

class AreNotificationsEnabledUseCase(context: Context)
{
    enum class EnabledState
    {
        AllEnabled,
        MainDisabled,
        ChannelDisabled
    }

    private val notificationManager by lazy { NotificationManagerCompat.from(context) }

    // if forChannel is null, we ignore the individual state of the channel itself.
    // otherwise this allows to check, if the _user_ has switched off the notification for this channel.
    operator fun invoke(forChannel: ChannelId? = null): EnabledState
    {
        // Read the lazy delegate once so both checks below use the same manager.
        val localNotificationManager = notificationManager
        val channelActive =
            if (forChannel == null)
            {
                true
            }
            else
            {
                val channel = localNotificationManager.getNotificationChannel(forChannel.id)
                // A channel that does not exist counts as inactive, the same as one the user set
                // to IMPORTANCE_NONE.
                channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
            }
        val mainEnabled = localNotificationManager.areNotificationsEnabled()

        // The app-wide switch wins: when it is off, MainDisabled is returned even if the channel
        // is off too.
        return if (!mainEnabled) EnabledState.MainDisabled
        else if (!channelActive) EnabledState.ChannelDisabled
        else EnabledState.AllEnabled
    }
}
