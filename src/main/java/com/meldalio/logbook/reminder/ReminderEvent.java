/*
 * Events passed to ReminderService.onEvent; the alarm receiver sends only the three Show values.
 */
package com.meldalio.logbook.reminder;

public enum ReminderEvent {
    ScheduleEntryReminder,
    ScheduleBasalReminder,
    RemoveReminderPopUp,
    CancelReminder,
    NewEntry,
    ShowEntryReminder,
    ShowBasalReminder,
    ShowSnacknCheckReminder
}
