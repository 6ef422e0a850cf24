package com.meldalio.pumpcontrol.common.foreground

import android.app.PendingIntent

import com.meldalio.notification.api.NotificationData

/**
 * Invokes a suspending block in the foreground, passing the binder for the foreground service
 * to the block. It leaves the foreground state when the block returns or throws, including when
 * the calling coroutine is cancelled. Depending on [removeNotificationWhenDone], it will
 * remove the foreground service notification.
 *
 * @param removeNotificationWhenDone If true, the notification will be removed from the notification
 *                                   drawer, otherwise it will be kept.
 */
suspend fun <
    BinderType : ForegroundableIBinder<ServiceType>,
    ServiceType : TypeSafeService<BinderType>,
    ReturnType
> BinderType.runInForeground(
    id: Int,
    notificationData: NotificationData,
    notificationIntent: PendingIntent,
    removeNotificationWhenDone: Boolean,
    block: suspend (BinderType) -> ReturnType
): ReturnType {
    // This runs outside the try, so if it throws, stopForeground is never called.
    startForeground(id, notificationData, notificationIntent)
    return try {
        block(this)
    } finally {
        // The finally also runs on CancellationException, so a cancelled caller still leaves the
        // foreground state.
        stopForeground(removeNotificationWhenDone)
    }
}
