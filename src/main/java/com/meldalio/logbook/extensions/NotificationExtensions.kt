/*
 * Builds a Notification on the given channel. A NotificationCompat.Builder is created with the
 * channel's name as its channel id, the lambda configures it, and build() produces the result.
 */
package com.meldalio.logbook.extensions

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.meldalio.logbook.common.notification.ChannelId

@Deprecated("Use :meldalio:notification instead.")
fun Context.newNotification(
    channel: ChannelId,
    func: NotificationCompat.Builder.() -> Unit
): Notification = NotificationCompat.Builder(this, channel.channelName)
    .apply { func() }
    .build()
