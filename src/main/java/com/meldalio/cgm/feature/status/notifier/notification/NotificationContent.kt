/*
 * Pairs built NotificationData with an optional tap intent and a list of action intents, both
 * empty by default.
 */
package com.meldalio.cgm.feature.status.notifier.notification

import android.app.PendingIntent
import com.meldalio.notification.api.NotificationData

data class NotificationContent(
    val data: NotificationData,
    val notificationIntent: PendingIntent? = null,
    val actionIntents: List<PendingIntent> = emptyList(),
)
