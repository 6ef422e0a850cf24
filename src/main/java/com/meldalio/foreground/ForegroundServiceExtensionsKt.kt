@file:JvmName("ForegroundServiceExtensionsKt")

package com.meldalio.foreground

import android.app.PendingIntent
import com.meldalio.notification.api.NotificationData

/**
 * Runs the given [block] in foreground.
 * A foreground notification is shown from the time [block] is invoked
 * on the current context, until the execution has finished, i.e. either
 * an exception is thrown or some value is returned.
 *
 * @param id Needs to be provided for a unique reference to the notification.
 * @param notificationData See [ForegroundIBinder.startForeground].
 * @param notificationIntent See [ForegroundIBinder.startForeground].
 * @param actionIntents See [ForegroundIBinder.startForeground].
 * @param removeNotificationWhenDone See [ForegroundIBinder.stopForeground].
 */
suspend fun <B : ForegroundIBinder<S>, S : TypeSafeService<B>, R> B.runInForeground(
    id: Int,
    notificationData: NotificationData,
    notificationIntent: PendingIntent?,
    actionIntents: List<PendingIntent>,
    removeNotificationWhenDone: Boolean,
    block: suspend B.() -> R
): R {
    // Called before try: if starting throws, no stopForeground runs, which keeps the count
    // balanced.
    startForeground(id, notificationData, notificationIntent, actionIntents)
    return try {
        block(this)
    } finally {
        // finally also runs on exceptions and cancellation, so every successful start gets exactly
        // one stop.
        this.stopForeground(removeNotificationWhenDone)
    }
}
