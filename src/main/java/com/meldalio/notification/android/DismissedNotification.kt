/*
 * Holds a dismissed notification's data and intents; when they are not given, the id is
 * Int.MIN_VALUE and there are no intents.
 */
package com.meldalio.notification.android

import android.app.PendingIntent
import com.meldalio.notification.api.NotificationData

data class DismissedNotification(
    val notificationData: NotificationData,
    val dismissedNotificationId: Int = Int.MIN_VALUE,
    val contentIntent: PendingIntent? = null,
    val actionIntents: List<PendingIntent> = emptyList()
)
