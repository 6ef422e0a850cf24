/*
 * Handles the system broadcast for a change in the app's exact-alarm permission. Each call first
 * injects its fields through the ReminderInjector from Injectors, then acts only on that
 * permission action. If exact alarms can now be scheduled, it tells the warning use case that the
 * user resolved the issue; otherwise it records a non-fatal report.
 */
package com.meldalio.logbook.common.reminder.setting

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.reminder.ReminderInjector
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

@Suppress("unused") // Is instantiated by Android
class ReminderSettingEnabledBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var shouldShowReminderSettingWarning: ShouldShowReminderSettingWarningUseCase

    /**
     * Injection has to come first, because reading the lateinit use case before it is set throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ReminderInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ReminderInjector
            ).inject(this)
        Log.d("Reminder setting enabled change received!")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (intent.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) {
            if (alarmManager.canScheduleExactAlarms()) {
                shouldShowReminderSettingWarning.userHasResolvedIssue()
            } else {
                // A change broadcast arrived but exact alarms are still not allowed, so the
                // warning stays unresolved and only a report is recorded.
                Log.logNonFatalCrash("Reminder setting enabled change received, but is not enabled.")
            }
        }
    }
}
