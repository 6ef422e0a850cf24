/*
 * Builds the intent for the system page where the user allows this app to schedule exact alarms.
 */
package com.meldalio.logbook.common.reminder.setting

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.requestScheduleExactAlarmsIntent(): Intent {
    val action = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"

    return Intent(action).apply {
        // The package: URI limits the page to this app.
        data = Uri.parse("package:${packageName}")
        // NEW_TASK is needed when the Context is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
