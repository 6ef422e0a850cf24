/*
 * Posts notifications through NotificationManagerCompat and cancels them by scanning the platform
 * manager's active notifications. Every notification that matches the id, channel id or tag name
 * is cancelled by its own tag and id pair.
 */
package com.meldalio.notification.android.internal

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.Tag

public class NotificationManagerWrapper internal constructor(context: Context) :
    INotificationManager {
    public override val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val managerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)

    override fun cancel(id: Int) {
        // Unlike a plain cancel by id, this removes notifications with this id under any tag,
        // including tagged ones.
        manager.cancelBy { it.id == id }
    }

    @SuppressLint("MissingPermission")
    override fun notify(id: Int, notification: Notification) {
        managerCompat.notify(id, notification)
    }

    override fun cancel(channelId: ChannelId) {
        manager.cancelBy { it.notification.channelId == channelId.id }
    }

    @SuppressLint("MissingPermission")
    override fun notify(tag: Tag, id: Int, notification: Notification) {
        managerCompat.notify(tag.name, id, notification)
    }

    override fun cancel(tag: Tag) {
        manager.cancelBy { it.tag == tag.name }
    }

    /**
     * Each match is cancelled with its own tag, since a tagged notification is not removed by id
     * alone. The list of cancelled entries is returned, but the callers here ignore it.
     */
    private fun NotificationManager.cancelBy(predicate: (StatusBarNotification) -> Boolean): List<StatusBarNotification> {
        return activeNotifications
            .filter(predicate)
            .onEach { managerCompat.cancel(it.tag, it.id) }
    }
}
