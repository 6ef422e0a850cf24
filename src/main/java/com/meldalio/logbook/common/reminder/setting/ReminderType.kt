/*
 * Names each reminder kind and the preference key its stored times use.
 */
package com.meldalio.logbook.common.reminder.setting

enum class ReminderType(
    internal val preferenceKey: String,
) {
    LogEntry(
        preferenceKey = "PREF_REMINDER_LIST",
    ),
    SnackNCheckChallenge(
        preferenceKey = "PREF_SNACKNCHECK_CHALLENGE_REMINDER",
    ),
}
