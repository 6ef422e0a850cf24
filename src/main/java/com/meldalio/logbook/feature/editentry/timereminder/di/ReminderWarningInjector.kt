/*
 * Declares an injection entry point that takes an existing EditEntryReminderSetListener instance
 * to fill in.
 */
package com.meldalio.logbook.feature.editentry.timereminder.di

import com.meldalio.logbook.feature.editentry.reminder.EditEntryReminderSetListener

internal interface ReminderWarningInjector {

    fun inject(reminderListener: EditEntryReminderSetListener)
}
