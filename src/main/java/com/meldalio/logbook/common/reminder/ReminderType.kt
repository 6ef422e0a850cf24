/*
 * Lists three reminder kinds; declaration order fixes each constant's ordinal.
 */
package com.meldalio.logbook.common.reminder

enum class ReminderType {
    ENTRY_REMINDER,
    SNACKNCHECK_CHALLENGE_REMINDER,
    REMINDER_DONE
}
