/*
 * Lists the events that ReminderService.onEvent accepts, from scheduling through to showing
 * reminders.
 */
package com.meldalio.logbook.common.reminder

enum class ReminderEvent {
    ScheduleEntryReminder,
    CancelAllReminders,
    NewEntry,
    ShowEntryReminder,
    ShowSnacknCheckReminder,
}
