/*
 * Declares how notifications are posted and removed. The four notify overloads differ only in
 * whether the caller passes an id, a tag, or both, and only the overloads without an id return an
 * Int. Each accepts an optional content intent, action intents and a callback that takes a
 * delivery status.
 */
package com.meldalio.notification.android.api

import android.app.PendingIntent
import com.meldalio.notification.api.NotificationDeliveryStatus
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.Tag

interface INotifier {
    fun notify(
        data: NotificationData,
        intent: PendingIntent? = null,
        actionIntents: List<PendingIntent> = emptyList(),
        groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)? = null
    ): Int

    fun notify(
        id: Int,
        data: NotificationData,
        intent: PendingIntent? = null,
        actionIntents: List<PendingIntent> = emptyList(),
        groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)? = null
    )

    fun notify(
        tag: Tag,
        data: NotificationData,
        intent: PendingIntent? = null,
        actionIntents: List<PendingIntent> = emptyList(),
        groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)? = null
    ): Int

    fun notify(
        tag: Tag,
        id: Int,
        data: NotificationData,
        intent: PendingIntent? = null,
        actionIntents: List<PendingIntent> = emptyList(),
        groupedChildPriorityHandler: ((NotificationDeliveryStatus) -> Unit)? = null
    )

    /**
     * Cancellation selects notifications by id, by channel id or by tag, and generateId supplies
     * ids for the id-taking overloads.
     */
    fun cancel(id: Int)

    fun cancel(channelId: ChannelId)

    fun cancel(tag: Tag)

    fun generateId(): Int
}
