/*
 * Routes foreground starts through one helper that passes the service type to startForeground.
 */
package com.meldalio.foreground

import android.app.Notification
import android.os.IBinder

internal object ForegroundServiceCompat {
    fun <T : IBinder> TypeSafeService<T>.startForegroundCompat(id: Int, notification: Notification, foregroundServiceType: Int) {
        startForeground(id, notification, foregroundServiceType)
    }

    /**
     * Both functions compile to the same JVM parameter list, so this overload needs a distinct JVM
     * name to avoid a clash.
     */
    @JvmName("startForegroundCompatFor")
    fun startForegroundCompat(service: TypeSafeService<*>, id: Int, notification: Notification, foregroundServiceType: Int) =
        service.startForegroundCompat(id, notification, foregroundServiceType)
}
