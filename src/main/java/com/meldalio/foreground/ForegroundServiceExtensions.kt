/*
 * Runs a suspending block while the service is in the foreground, and pairs the start with a stop
 * whether the block returns or throws.
 */
package com.meldalio.foreground

import android.app.PendingIntent
import com.meldalio.notification.api.NotificationData

public suspend inline fun <ServiceBinder : ForegroundIBinder<ServiceType>, ServiceType : TypeSafeService<ServiceBinder>, T : Any?> runInForeground(
    binder: ServiceBinder,
    id: Int,
    notificationData: NotificationData,
    notificationIntent: PendingIntent?,
    actionIntents: List<PendingIntent>,
    removeNotificationOnStop: Boolean,
    block: suspend ServiceBinder.() -> T,
): T {
    binder.startForeground(id, notificationData, notificationIntent, actionIntents)
    // If startForeground throws, no stop is made. Any throwable from the block, cancellation
    // included, triggers the stop before it is rethrown.
    try {
        val result = block(binder)
        binder.stopForeground(removeNotificationOnStop)
        return result
    } catch (t: Throwable) {
        binder.stopForeground(removeNotificationOnStop)
        throw t
    }
}
