/*
 * Reports whether the system currently lets this app schedule exact alarms, by asking the
 * AlarmManager.
 */
package com.meldalio.logbook.common.reminder.setting

import android.app.AlarmManager
import android.content.Context

class CanScheduleReminderUseCase(context: Context) {

    /**
     * Looked up once at construction and reused by every later check.
     */
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun invoke(): Boolean = alarmManager.canScheduleExactAlarms()
}
