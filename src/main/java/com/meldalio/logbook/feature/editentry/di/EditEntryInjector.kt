/*
 * Declares one operation, inject, that implementers perform on a given
 * EditEntryReminderSetListener.
 */
package com.meldalio.logbook.feature.editentry.di

import com.meldalio.logbook.feature.editentry.reminder.EditEntryReminderSetListener

interface EditEntryInjector {
    fun inject(reminderListener: EditEntryReminderSetListener)
}
