/*
 * Tracks foreground requests on a bound service with one counter guarded by one lock. The first
 * successful start launches the service with the notification id and notification as extras, then
 * puts it in the foreground. Later starts only post the notification again. The stop that brings
 * the count back to zero leaves the foreground and stops the service. Updates are rejected while
 * no start is active, and every path ends in the same startForegroundCompat call.
 */
package com.meldalio.foreground

import android.app.Notification
import android.app.PendingIntent
import android.app.Service.STOP_FOREGROUND_DETACH
import android.app.Service.STOP_FOREGROUND_REMOVE
import android.content.Context
import android.content.Intent
import android.os.Binder
import com.meldalio.foreground.ForegroundServiceCompat.startForegroundCompat
import com.meldalio.lock.Lock
import com.meldalio.monitoring.log.Log
import com.meldalio.notification.android.toNotification
import com.meldalio.notification.api.NotificationData

/**
 * Binder that counts foreground requests; the service leaves the foreground when the last one is stopped.
 */
public class ForegroundBinder internal constructor(private val service: TypeSafeService<ForegroundBinder>) : Binder(),
    ForegroundIBinder<TypeSafeService<ForegroundBinder>> {
    /**
     * Serializes changes to foregroundCounter together with the service calls made alongside them,
     * so starts, stops and updates from different threads do not interleave.
     */
    private val foregroundLock = Lock()
    /**
     * Counts the startForeground calls that succeeded and have not yet been matched by
     * stopForeground. It is only changed while foregroundLock is held.
     */
    private var foregroundCounter = 0

    override val context: Context get() = service

    /**
     * True while at least one successful start is still unmatched by a stop.
     */
    public val isInForeground: Boolean get() = foregroundCounter > 0

    private fun startForegroundOrUpdateNotification(id: Int, notification: Notification) {
        Log.i(LOG_TAG, "service.startForegroundCompat")
        // Posting again with the same id while the service is already in the foreground replaces
        // the shown notification, so this call serves both start and update.
        service.startForegroundCompat(id, notification, service.serviceType)
    }

    override fun startForeground(id: Int, notificationData: NotificationData, notificationIntent: PendingIntent?, actionIntents: List<PendingIntent>) {
        Log.i(LOG_TAG, "startForeground")
        synchronized(foregroundLock) {
            // The notification is built before the try, so a failure here leaves both the count
            // and the service untouched.
            val notification = notificationData.toNotification(context, id, notificationIntent, actionIntents)

            // Only the first request also starts the service itself, passing the notification id
            // and notification as extras. The count rises only once both calls succeeded.
            val first = foregroundCounter == 0
            try {
                if (first) {
                    Log.i(LOG_TAG, "service.startForegroundService")
                    service.startForegroundService(
                        Intent(service, service::class.java).apply {
                            putExtra("com.meldalio.foreground.notification.id", id)
                            putExtra("com.meldalio.foreground.notification", notification)
                        },
                    )
                }
                startForegroundOrUpdateNotification(id, notification)
            } catch (e: Exception) {
                // On failure the service is stopped only if this call started it. The count is not
                // raised, so the next start retries from zero.
                if (first) {
                    service.stopSelf()
                }
                throw e
            }
            foregroundCounter++
        }
    }

    override fun stopForeground(removeNotification: Boolean) {
        Log.i(LOG_TAG, "stopForeground")
        synchronized(foregroundLock) {
            // The pre-decrement means a count of 1 drops to 0 and leaves the foreground, while a
            // count of 2 drops to 1 and nothing else happens.
            if (--foregroundCounter == 0) {
                Log.i(LOG_TAG, "service.stopForeground")
                // STOP_FOREGROUND_REMOVE dismisses the notification. STOP_FOREGROUND_DETACH keeps
                // it shown after the service leaves the foreground.
                service.stopForeground(if (removeNotification) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH)
                service.stopSelf()
            }
        }
    }

    override fun updateNotification(id: Int, notificationData: NotificationData, notificationIntent: PendingIntent?, actionIntents: List<PendingIntent>) {
        synchronized(foregroundLock) {
            // error throws IllegalStateException, so an update needs an earlier start that has not
            // yet been fully stopped.
            if (foregroundCounter <= 0) {
                error("Cannot update a notification if the service is not in foreground!")
            }
            startForegroundOrUpdateNotification(id, notificationData, notificationIntent, actionIntents)
        }
    }

    /**
     * Converts the data into an Android notification and posts it through the Notification
     * overload.
     */
    private fun startForegroundOrUpdateNotification(
        id: Int,
        notificationData: NotificationData,
        notificationIntent: PendingIntent?,
        actionIntents: List<PendingIntent>,
    ) {
        startForegroundOrUpdateNotification(
            id = id,
            notification = notificationData.toNotification(
                context,
                id,
                notificationIntent,
                actionIntents,
            ),
        )
    }

    private companion object {
        private const val LOG_TAG = "FGS"
    }
}
