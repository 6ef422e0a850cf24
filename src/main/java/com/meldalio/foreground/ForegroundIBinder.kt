/*
 * Binder contract for services that can run in the foreground. Start and update take notification
 * data, an optional tap intent and action intents that default to none. Stop chooses whether the
 * notification is removed.
 */
package com.meldalio.foreground

import android.app.PendingIntent
import android.content.Context
import android.os.IBinder
import com.meldalio.notification.api.NotificationData

/**
 * The generic [ServiceType] is service-specific, so the service is provided type-safely.
 */
public interface ForegroundIBinder<ServiceType : TypeSafeService<out ForegroundIBinder<ServiceType>>> : IBinder {
    public val context: Context
    public fun startForeground(id: Int, notificationData: NotificationData, notificationIntent: PendingIntent?, actionIntents: List<PendingIntent> = emptyList())
    public fun updateNotification(id: Int, notificationData: NotificationData, notificationIntent: PendingIntent?, actionIntents: List<PendingIntent> = emptyList())
    public fun stopForeground(removeNotification: Boolean)
}
