/*
 * Receives the alarm broadcasts that ReminderScheduler registers and turns each one into a
 * ReminderEvent for the injected ReminderService. It injects itself first, then holds a partial
 * wake lock while it matches the intent action to an event, and releases the lock afterwards.
 */
package com.meldalio.logbook.common.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class ReminderAlarmBroadcastReceiver: BroadcastReceiver() {

    @Inject
    internal lateinit var reminderService: ReminderService

    /**
     * Injection has to run first, because reading the lateinit reminderService before it is set
     * throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (Injectors.get(
            InjectorArgs(
                this,
                ReminderInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ReminderInjector).inject(this)
        Log.d("Alarm for reminder received!")

        // Without a PowerManager the method returns and the alarm is dropped without being
        // handled.
        val powerManager = context.getSystemService(PowerManager::class.java) ?: return
        val wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "meldalio:ReminderAlarmBroadcastReceiver"
        )
        // The ten-minute timeout frees the lock even if release below is never reached. An action
        // that matches neither constant gets no event, but the lock is still taken and released.
        wakeLock.acquire(TEN_MINUTES_IN_MILLISECONDS)

        when (intent.action) {
            ACTION_SNACK_N_CHECK_CHALLENGE_ALARM -> reminderService.onEvent(ReminderEvent.ShowSnacknCheckReminder)
            ACTION_REMINDER_ALARM -> reminderService.onEvent(ReminderEvent.ShowEntryReminder)
        }

        wakeLock.release()
    }

    companion object {

        const val ACTION_REMINDER_ALARM = "REMINDER_ALARM"
        const val ACTION_SNACK_N_CHECK_CHALLENGE_ALARM = "SNACKNCHECK_CHALLENGE_ALARM"
        private const val TEN_MINUTES_IN_MILLISECONDS = 10 * 60* 1000L // 10 minutes
    }
}
