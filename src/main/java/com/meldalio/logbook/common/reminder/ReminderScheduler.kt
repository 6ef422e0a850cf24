/*
 * Keeps reminder times for each ReminderType in ReminderStore and mirrors them as exact
 * AlarmManager alarms that deliver broadcasts to ReminderAlarmBroadcastReceiver. Setting or
 * cancelling always updates the store first and then builds a PendingIntent. Its action comes from
 * the type and its request code from the trigger time, so the same type and time rebuild a
 * matching intent for cancel. When exact alarms are not allowed, the time still stays stored and a
 * warning check is triggered instead of an alarm.
 */
package com.meldalio.logbook.common.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meldalio.logbook.common.reminder.ReminderAlarmBroadcastReceiver.Companion.ACTION_REMINDER_ALARM
import com.meldalio.logbook.common.reminder.ReminderAlarmBroadcastReceiver.Companion.ACTION_SNACK_N_CHECK_CHALLENGE_ALARM
import com.meldalio.logbook.common.reminder.setting.ReminderStore
import com.meldalio.logbook.common.reminder.setting.ReminderType
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase

class ReminderScheduler(
    private val alarmManager: AlarmManager,
    private val context: Context,
    private val shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase,
    private val reminderStore: ReminderStore,
) {
    /**
     * Goes over every type and every time stored for it, and removes each one from both the store
     * and AlarmManager.
     */
    fun cancelAllReminders() {
        ReminderType.entries.forEach { reminderType ->
            reminderStore.getReminders(reminderType).forEach { triggerAtMillis ->
                cancelReminder(reminderType, triggerAtMillis)
            }
        }
    }

    fun cancelReminder(reminderType: ReminderType, triggerAtMillis: Long) {
        reminderStore.removeReminder(reminderType, triggerAtMillis)

        val reminderIntent = getReminderIntent(reminderType, triggerAtMillis)
        alarmManager.cancel(reminderIntent)
    }

    fun getReminders(reminderType: ReminderType): LongArray {
        return reminderStore.getReminders(reminderType)
    }

    fun setReminder(reminderType: ReminderType, triggerAtMillis: Long) {
        reminderStore.addReminder(reminderType, triggerAtMillis)

        val reminderIntent = getReminderIntent(reminderType, triggerAtMillis)
        // On the false branch no alarm exists, but the time was already added to the store above.
        if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAtMillis,
                reminderIntent
            )
        } else {
            shouldShowReminderSettingWarning.triggerReminderWarningCheck()
        }
    }

    private fun getReminderIntent(reminderType: ReminderType, triggerAtMillis: Long): PendingIntent {
        val action: String = when (reminderType) {
            ReminderType.LogEntry -> ACTION_REMINDER_ALARM
            ReminderType.SnackNCheckChallenge -> ACTION_SNACK_N_CHECK_CHALLENGE_ALARM
        }

        val intent = Intent(context, ReminderAlarmBroadcastReceiver::class.java)
        intent.action = action
        // This flag lets the broadcast reach the app even while its package is in the stopped
        // state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)

        // here, as a request code, we use the event time in seconds
        return PendingIntent.getBroadcast(
            context.applicationContext,
            (triggerAtMillis / 1000).toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
        )
    }
}
