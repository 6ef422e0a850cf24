/*
 * Reference-counts foreground requests on the pump communication service. The first successful
 * startForeground starts the service and promotes it to a connected-device foreground service with
 * a notification. Later starts and updateNotification only re-post the notification. Only the
 * stopForeground that brings the count back to zero demotes and stops the service. All count
 * changes happen under foregroundLock, so each caller's start must be matched by exactly one stop.
 */
package com.meldalio.pumpcontrol.common.foreground

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import com.meldalio.lock.Lock
import com.meldalio.notification.android.toNotificationBuilder
import com.meldalio.notification.api.NotificationData
import com.meldalio.pumpcontrol.common.foreground.ForegroundServiceCompat.startForegroundCompat
import com.meldalio.pumpcontrol.common.foreground.ForegroundServiceCompat.startServiceCompat
import com.meldalio.pumpcontrol.common.foreground.ForegroundServiceCompat.stopForegroundCompat

class PumpCommunicationServiceBinder(
    private val service: PumpCommunicationService
) : Binder(), ForegroundableIBinder<PumpCommunicationService> {

    /**
     * The binder's context is the service itself, which is used to build both the start intent and
     * the notification.
     */
    override val context: Context
        get() = service

    // Number of callers currently holding the service in foreground.
    private var foregroundCounter = 0
    private val foregroundLock = Lock()
    fun isInForeground(): Boolean {
        return foregroundCounter > 0
    }

    override fun startForeground(
        id: Int,
        notificationData: NotificationData,
        notificationIntent: PendingIntent?
    ) {
        synchronized(foregroundLock) {
            // Only the caller that takes the count from zero starts the service. A started service
            // keeps running after clients unbind, until stopSelf is called.
            val first = foregroundCounter == 0
            try {
                if (first) {
                    service.startServiceCompat(Intent(context, service::class.java))
                }
                startForegroundOrUpdateNotification(id, notificationData, notificationIntent)
            } catch (e: Exception) {
                // Undo the start only if this call made it. The counter was not incremented, so a
                // failed call leaves the count unchanged.
                if (first) {
                    service.stopSelf()
                }
                throw e
            }
            // Incremented only after success. For example, two starts followed by one stop leave
            // the count at 1, and the service stays in foreground.
            foregroundCounter++
        }
    }

    override fun updateNotification(
        id: Int,
        notificationData: NotificationData,
        notificationIntent: PendingIntent?
    ) {
        synchronized(foregroundLock) {
            // An update needs at least one start that has not yet been stopped.
            if (foregroundCounter <= 0) {
                throw IllegalStateException("Cannot update a notification if the service is not in foreground!")
            }
            startForegroundOrUpdateNotification(id, notificationData, notificationIntent)
        }
    }

    private fun startForegroundOrUpdateNotification(
        id: Int,
        notificationData: NotificationData,
        notificationIntent: PendingIntent?
    ) {
        val notification = notificationData.toNotificationBuilder(context)
            .setContentIntent(notificationIntent)
            .build()
        // Re-posting under the same id replaces the notification shown for that id rather than
        // adding a second one.
        service.startForegroundCompat(
            id,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
        )
    }

    override fun stopForeground(removeNotification: Boolean) {
        synchronized(foregroundLock) {
            // Pre-decrement means only the stop that takes the count from 1 to 0 demotes and stops
            // the service.
            if (--foregroundCounter == 0) {
                service.stopForegroundCompat(removeNotification)
                service.stopSelf()
            }
        }
    }
}
