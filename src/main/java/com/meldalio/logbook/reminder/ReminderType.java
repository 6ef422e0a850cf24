/*
 * Names three reminder kinds and a REMINDER_DONE value.
 */
package com.meldalio.logbook.reminder;

public enum ReminderType {
    ENTRY_REMINDER,
    BASAL_REMINDER,
    SNACKNCHECK_CHALLENGE_REMINDER,
    REMINDER_DONE
}
