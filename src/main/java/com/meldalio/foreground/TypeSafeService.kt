package com.meldalio.foreground

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

/**
 * Helper class to make the usage of services more type-safe.
 *
 * Creating a service at the moment usually looks like this:
 *
 * ```kotlin
 * class ReadingSessionService : Service() {
 *     override fun onBind(intent: Intent?): IBinder? {
 *         return binder
 *     }
 *
 *     // ...
 * }
 * ```
 *
 * By creating a service that extends [TypeSafeService], the binder returned by [onBind]
 * is typed as the generic [BinderType]:
 *
 * ```kotlin
 * class ReadingSessionService : TypeSafeService<ReadingSessionBinder>() {
 *     override fun onBind(intent: Intent?): ReadingSessionBinder = binder
 * }
 * ```
 *
 * TypeSafeService also puts the service in the foreground when `Service.startService()` is called.
 */
public abstract class TypeSafeService<BinderType : IBinder> : Service() {
    /**
     * Callback used to clean up the state of this service when it is restarted without an intent.
     */
    public open fun cleanUp() {
        // default is intentionally empty
    }

    /**
     * The base Service default return code is kept in every path, so restart behaviour is
     * unchanged.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val returnCode = super.onStartCommand(intent, flags, startId)
        // A null intent means the system restarted the service without one, so there is nothing to
        // show. Stop it and reset state through cleanUp.
        if (intent == null) {
            // Remove the notification as well, not just leave the foreground.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            cleanUp()
            return returnCode
        }

        // Callers must put EXTRA_NOTIFICATION on the start intent; a missing one throws
        // IllegalArgumentException here.
        val notification = requireNotNull(
            when {
                // The typed getParcelableExtra exists only from API 33 (TIRAMISU); older levels
                // need the deprecated untyped call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    intent.getParcelableExtra(EXTRA_NOTIFICATION, Notification::class.java)
                else -> @Suppress("DEPRECATION") intent.getParcelableExtra<Notification>(EXTRA_NOTIFICATION)
            }
        )
        // Falls back to 0 when the extra is absent.
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)

        ForegroundServiceCompat.startForegroundCompat(
            service = this,
            id = notificationId,
            notification = notification,
            foregroundServiceType = serviceType,
        )

        return returnCode
    }

    /**
     * The binder that is passed to the users of the service.
     */
    public abstract override fun onBind(intent: Intent?): BinderType

    /**
     * The type of this service.
     */
    public abstract val serviceType: Int

    /**
     * Extra keys a caller sets on the start intent, read back in onStartCommand.
     */
    public companion object {
        public const val EXTRA_NOTIFICATION_ID: String = "com.meldalio.foreground.notification.id"
        public const val EXTRA_NOTIFICATION: String = "com.meldalio.foreground.notification"
    }
}
