/*
 * Posts notifications through NotificationManagerCompat and cancels them by id or tag by scanning
 * the currently active notifications; channel ids are never used to select anything.
 */
package com.meldalio.notification.android.internal

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.Tag

@Deprecated("Will be removed when minTargetSdk is increased to 26")
class PreOreoNotificationManagerWrapper(context: Context) : INotificationManager {
    private val managerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)

    override val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun cancel(id: Int) {
        // Cancels every active notification with this id, whatever its tag, not just the untagged
        // one.
        cancelBy { it.id == id }
    }

    // Without notification channels, all notifications are cancelled.
    override fun cancel(channelId: ChannelId) {
        managerCompat.cancelAll()
    }

    override fun notify(id: Int, notification: Notification) = managerCompat.notify(null, id, notification)

    override fun notify(tag: Tag, id: Int, notification: Notification) = managerCompat.notify(tag.name, id, notification)

    override fun cancel(tag: Tag) {
        // Compares the tag's name with each active notification's tag string, so notifications
        // posted through notify(tag, ...) are the ones matched.
        cancelBy { it.tag == tag.name }
    }

    private fun cancelBy(predicate: (StatusBarNotification) -> Boolean) =
        manager.activeNotifications.filter(predicate)
            .forEach {
                // Passes both tag and id, since the system identifies a posted notification by
                // that pair.
                managerCompat.cancel(it.tag, it.id)
            }
}
