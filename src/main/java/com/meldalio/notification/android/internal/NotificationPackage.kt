/*
 * Holds one pending post: the notification with its id, channel and tag, plus an optional
 * delivery-status callback that append leaves null.
 */
package com.meldalio.notification.android.internal

import android.app.Notification
import com.meldalio.notification.api.ChannelId
import com.meldalio.notification.api.Tag
import com.meldalio.notification.api.NotificationDeliveryStatus

internal data class NotificationPackage(
    val id: Int,
    val notification: Notification,
    val channelId: ChannelId,
    val tag: Tag,
    val onDeliveryStatus: ((NotificationDeliveryStatus) -> Unit)? = null
)
