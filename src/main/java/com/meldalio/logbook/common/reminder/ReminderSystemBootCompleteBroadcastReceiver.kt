/*
 * After the device boots, re-registers the stored LogEntry reminder alarms, but only when the user
 * session is authenticated. It injects its dependencies through ReminderInjector. It then holds a
 * partial wake lock capped at thirty seconds while it passes each stored time back to
 * ReminderScheduler.setReminder. That call re-adds the time to the store, then either schedules an
 * exact alarm or triggers the settings warning check.
 */
package com.meldalio.logbook.common.reminder

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.reminder.setting.ReminderType
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class ReminderSystemBootCompleteBroadcastReceiver : BroadcastReceiver() {

    @Inject
    internal lateinit var reminderScheduler: ReminderScheduler

    @Inject
    internal lateinit var userSessionProvider: UserSessionProvider

    /**
     * The intent action is never checked, so any intent delivered here runs the same path.
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("Received system boot complete")

        (Injectors.get(
            InjectorArgs(
                this,
                ReminderInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ReminderInjector).inject(this)

        // Both lateinit fields are read only after the injection above. Reading them earlier would
        // throw.
        val isUserLoggedIn = userSessionProvider.isAuthenticated
        if (isUserLoggedIn) {
            Log.d("User is authenticated, proceeding to re-set entry reminders")

            val powerManager = context.getSystemService(PowerManager::class.java)
            // Without a PowerManager, no reminders are re-scheduled after boot.
            if (powerManager == null) {
                return
            }

            val wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "meldalio:ReminderSystemBootCompleteBroadcastReceiver"
            )
            wakeLock.acquire(THIRTY_SECONDS_IN_MILLISECONDS)

            Log.d("Resetting entry reminders")
            // Only LogEntry times are restored here. Stored SnackNCheckChallenge times are left
            // without an alarm. The times are passed on unchanged, including ones already in the
            // past.
            reminderScheduler.getReminders(ReminderType.LogEntry).forEach {
                reminderScheduler.setReminder(
                    reminderType = ReminderType.LogEntry,
                    triggerAtMillis = it
                )
            }

            wakeLock.release()
        }
    }

    companion object {
        private const val THIRTY_SECONDS_IN_MILLISECONDS = 30 * 1000L // 30 Seconds
    }
}
