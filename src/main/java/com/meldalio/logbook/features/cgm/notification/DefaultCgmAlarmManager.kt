/*
 * Schedules an exact wake-up alarm that sends a broadcast to CgmAlarmBroadcastReceiver. When
 * reminders cannot be scheduled, it starts the reminder setting warning check instead. One
 * PendingIntent is made at construction and used both to set and to cancel, so a new setAt
 * replaces any pending alarm and cancel removes it.
 */
package com.meldalio.logbook.features.cgm.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.meldalio.logbook.common.reminder.setting.CanScheduleReminderUseCase
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase
import com.meldalio.monitoring.log.Log

import javax.inject.Inject

import java.time.Instant
import java.time.ZoneId

class DefaultCgmAlarmManager @Inject constructor(
    context: Context,
    private val canScheduleReminder: CanScheduleReminderUseCase,
    private val shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase,
) : CgmAlarmManager {

    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private val broadcastIntent = Intent(context, CgmAlarmBroadcastReceiver::class.java)
    /**
     * Request code 0 and an unchanged intent give the same PendingIntent every time, which lets
     * AlarmManager match it in setAt and cancel.
     */
    private val pendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        broadcastIntent,
        PendingIntent.FLAG_IMMUTABLE,
    )

    /**
     * With RTC_WAKEUP the instant is read as wall-clock time and the device is woken.
     * setExactAndAllowWhileIdle lets the alarm fire even during Doze. When scheduling is not
     * allowed, no alarm is set and firstAlarm is passed on to the warning check.
     */
    override fun setAt(instant: Instant, firstAlarm: Boolean) {
        if (canScheduleReminder.invoke()) {
            alarmManager.setExactAndAllowWhileIdle(
                /* type = */ AlarmManager.RTC_WAKEUP,
                /* triggerAtMillis = */ instant.toEpochMilli(),
                /* operation = */ pendingIntent,
            )
            Log.d("Scheduled cgm update at: ${instant.atZone(ZoneId.systemDefault())}")
        } else {
            // Reminders cannot be scheduled, so check whether the reminder setting warning should be shown.
            shouldShowReminderSettingWarning.triggerReminderWarningCheck(firstAlarm)
        }
    }

    override fun cancel() {
        alarmManager.cancel(pendingIntent)
    }
}
