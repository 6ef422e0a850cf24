/*
 * Runs the CGM foreground service that keeps the CGM notification visible and relays sync alarm
 * intents to CgmForegroundServiceLogic. onCreate injects the fields, creates one main-thread scope
 * and gives it to the logic. onStartCommand either forwards an alarm or starts the notification
 * and promotes the service to the foreground. onDestroy cancels that scope and the pending alarm,
 * and the companion flag tracks whether the foreground start has happened.
 */
package com.meldalio.logbook.features.cgm.notification

import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.os.IBinder
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigationIntentCreator
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * A foreground service which shows the CGM notification in the system tray and
 * forwards CGM sync alarms to [CgmForegroundServiceLogic].
 */
class CgmForegroundService: Service() {

    companion object {
        /**
         * Becomes true only on the non-alarm start path and false again in onDestroy, so alarm
         * intents alone never set it.
         */
        internal var isStarted = false
            private set // Only set by this class
    }

    @Inject
    internal lateinit var notificationView: CgmNotificationView

    @Inject
    internal lateinit var logic: CgmForegroundServiceLogic

    @Inject
    internal lateinit var mainNavigationIntentCreator: MainNavigationIntentCreator

    private lateinit var scope: CoroutineScope

    override fun onCreate() {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                CgmNotificationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CgmNotificationInjector).inject(this)
        // Injection runs before super.onCreate, so the lateinit fields are set before logic and
        // notificationView are used below.
        super.onCreate()
        // The logic and the notification view share this scope, and it must exist before
        // logic.onCreate launches work in it.
        scope = CoroutineScope(Dispatchers.Main)
        logic.onCreate(scope)
        Log.d("Foreground service created!")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Alarm intents skip startForeground. A null intent, such as a sticky restart, takes the
        // else branch and restarts the notification.
        if (intent?.action == "com.meldalio.CGM_SYNC_ALARM") {
            Log.d("CgmSync: Action sync was received")
            logic.onAlarmReceived()
        } else {
            val notification = notificationView.start(scope)
            startForeground(
                mainNavigationIntentCreator.requestCode,
                notification
            )
            Log.d("Foreground service started!")
            isStarted = true
        }

        // START_STICKY lets the system recreate the service after it is killed, which sends a null
        // intent through the else branch above.
        return START_STICKY
    }

    override fun onDestroy() {
        Log.d("Foreground service was destroyed!")
        // Cancelling the scope stops the work launched in onCreate and by notificationView.start,
        // and logic.onDestroy then cancels the scheduled alarm.
        scope.cancel()
        logic.onDestroy()
        isStarted = false
        super.onDestroy()
    }

    /**
     * @see android.content.ContextWrapper.enforcePermission
     */
    override fun enforcePermission(permission: String, pid: Int, uid: Int, message: String?) {
        Log.d("Service: Permissions enforced")
        super.enforcePermission(permission, pid, uid, message)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.d("Service config has changed!")
        super.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        Log.d("Service has low memory!")
        super.onLowMemory()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d("Service task was removed!")
        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d("Service was unbinded!")
        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not supported, so clients can only start this service.
        return null
    }
}
