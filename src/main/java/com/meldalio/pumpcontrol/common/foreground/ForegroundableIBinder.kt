/*
 * Binder contract for a service that can enter and leave the foreground under a notification id.
 * runInForeground calls startForeground before its block and stopForeground in a finally step
 * afterwards.
 */
package com.meldalio.pumpcontrol.common.foreground

import android.app.PendingIntent
import android.content.Context
import android.os.IBinder

import com.meldalio.notification.api.NotificationData

interface ForegroundableIBinder<ServiceType : TypeSafeService<out ForegroundableIBinder<ServiceType>>> : IBinder {
    val context: Context
    fun startForeground(
        id: Int,
        notificationData: NotificationData,
        notificationIntent: PendingIntent
    )

    fun updateNotification(
        id: Int,
        notificationData: NotificationData,
        notificationIntent: PendingIntent
    )

    /**
     * A true removeNotification also clears the notification, and false keeps it shown.
     */
    fun stopForeground(removeNotification: Boolean)
}
