/*
 * Declares how notifications are posted, cancelled by id, channel or tag, and looked up among the
 * active notifications of the wrapped system NotificationManager.
 */
package com.meldalio.notification.android.internal

import android.app.Notification
import android.app.NotificationManager
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.Tag

internal interface INotificationManager {
    val manager: NotificationManager

    fun cancel(id: Int)
    fun cancel(channelId: ChannelId)
    fun cancel(tag: Tag)

    // An EmptyTag matches notifications that were posted without a tag.
    fun hasNotificationInStatusBar(id: Int, tag: Tag) = manager.activeNotifications.any { it.id == id && it.tag == (tag.let { if(it is EmptyTag) null else it.name }) }

    fun notify(tag: Tag, id: Int, notification: Notification)

    fun notify(id: Int, notification: Notification)
}
