/*
 * Holds what Notifier.notify needs to post one notification: tag, id and payload. The tap intent
 * is optional and the action intents default to none.
 */
package com.meldalio.cgm.feature.status.notifier

import android.app.PendingIntent
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.notification.api.NotificationData

internal data class NotificationContent(
    val tag: CgmNotificationTag,
    val id: Int,
    val data: NotificationData,
    val contentIntent: PendingIntent? = null,
    val actions: List<PendingIntent> = emptyList(),
)
