/*
 * On each broadcast it receives, this receiver injects its dependencies through the shared
 * injector store. Then, for an authenticated user only, it registers every stored log-entry
 * reminder time with the scheduler again while holding a partial wake lock. Injection must come
 * first, because both lateinit fields are unset until then.
 */
package com.meldalio.logbook

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.content.ContextCompat
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.reminder.ReminderScheduler
import com.meldalio.logbook.common.reminder.setting.ReminderType
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.objectgraph.BroadcastReceiverInjector
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class SystemBootCompleteBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var reminderScheduler: ReminderScheduler

    @Inject
    lateinit var userSessionProvider: UserSessionProvider

    /**
     * The intent's action is not checked, so any broadcast that reaches this receiver triggers the
     * same work.
     */
    override fun onReceive(context: Context, intent: Intent) {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                BroadcastReceiverInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BroadcastReceiverInjector).inject(this)

        // Returning here happens before the wake lock is taken, so nothing is rescheduled for
        // users who are not signed in.
        if (!userSessionProvider.isAuthenticated()) {
            return
        }

        Log.d("Received system boot complete")

        // If the PowerManager service is unavailable, the whole block, rescheduling included, is
        // skipped.
        ContextCompat.getSystemService(context, PowerManager::class.java)?.let {
            val wakeLock = it.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "meldalio:SystemBootCompleteBroadcastReceiver")
            // The timeout frees the lock after 600000 ms even if rescheduling throws before the
            // release below.
            wakeLock.acquire(TEN_MINUTES_IN_MILLISECONDS)

            Log.d("Resetting entry reminders")
            // Each stored time is passed back to setReminder with the same type, registering it
            // again.
            reminderScheduler.getReminders(ReminderType.LogEntry).forEach { reminderTime ->
                reminderScheduler.setReminder(ReminderType.LogEntry, reminderTime)
            }

            wakeLock.release()
        }
    }

    companion object {
        /**
         * 10 * 60 * 1000 = 600000 is computed as an Int, then widened to Long for acquire.
         */
        private const val TEN_MINUTES_IN_MILLISECONDS = (10 * 60 * 1000).toLong()
    }
}
