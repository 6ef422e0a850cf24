package com.meldalio.pumpcontrol.common.foreground

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

object ForegroundServiceCompat {
    /**
     * Passed as foregroundServiceType. Below API 29 the platform has no type argument, so it is
     * dropped.
     */
    const val FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE = 16

    /**
     * Starts [intent] as a service. On SDK >= 26, it will start a foreground service.
     */
    fun <T : IBinder> TypeSafeService<T>.startServiceCompat(intent: Intent) {
        // From API 26, the started service must call startForeground soon after this call, or the
        // system stops it with an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Starts the foreground state of `this` foreground service.
     */
    fun <T : IBinder> TypeSafeService<T>.startForegroundCompat(
        id: Int,
        notification: Notification,
        foregroundServiceType: Int
    ) {
        // The overload that takes a service type exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(id, notification, foregroundServiceType)
        } else {
            startForeground(id, notification)
        }
    }

    /**
     * Stops the foreground state of `this` foreground service.
     */
    fun <T : IBinder> TypeSafeService<T>.stopForegroundCompat(removeNotification: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // DETACH leaves the notification showing after the service leaves the foreground
            // state; REMOVE dismisses it.
            stopForeground(if (removeNotification) Service.STOP_FOREGROUND_REMOVE else Service.STOP_FOREGROUND_DETACH)
        } else {
            // The boolean overload is the only one before API 24; false keeps the notification.
            @Suppress("DEPRECATION")
            stopForeground(removeNotification)
        }
    }
}
