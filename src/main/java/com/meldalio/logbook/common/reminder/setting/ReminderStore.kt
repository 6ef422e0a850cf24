/*
 * Stores reminder times in the no-delete preferences as string sets of epoch milliseconds, one set
 * per ReminderType key, and keeps a warning-screen boolean in the core preferences. The internal
 * methods switch on ReminderType and call private per-type helpers. Each helper reads the whole
 * set, copies it, changes the copy and writes it all back. getReminders also drops times earlier
 * than the clock and saves that pruned set, so reading changes storage.
 */
package com.meldalio.logbook.common.reminder.setting

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.time.core.CurrentTimeProvider

class ReminderStore(
    private val coreSharedPreferences: SharedPreferences,
    private val noDeleteSharedPreferences: SharedPreferences,
    private val currentTimeProvider: CurrentTimeProvider,
) {

    private fun addLogEntryReminder(whenMilliseconds: Long) {
        // The set from getStringSet is copied rather than changed in place. A missing set counts
        // as empty. Adding a time that is already stored leaves one entry.
        val newReminders = getLogEntryReminderSet().orEmpty().toMutableSet()
        newReminders += whenMilliseconds.toString()
        setLogEntryReminderSet(newReminders)
    }

    private fun addSnackNCheckReminder(whenMilliseconds: Long) {
        val newReminders = getSnackNCheckReminderSet().orEmpty().toMutableSet()
        newReminders += whenMilliseconds.toString()
        setSnackNCheckReminderSet(newReminders)
    }

    private fun getLogEntryReminderSet(): Set<String>? =
        noDeleteSharedPreferences.getStringSet(ReminderType.LogEntry.preferenceKey, null)

    private fun getReminderSet(reminderType: ReminderType): Set<String>? {
        return when (reminderType) {
            ReminderType.LogEntry -> getLogEntryReminderSet()
            ReminderType.SnackNCheckChallenge -> getSnackNCheckReminderSet()
        }
    }

    private fun getSnackNCheckReminderSet(): Set<String>? =
        noDeleteSharedPreferences.getStringSet(ReminderType.SnackNCheckChallenge.preferenceKey, null)

    private fun removeLogEntryReminder(value: Long) {
        // With no stored set nothing is written. Removing a time that is absent writes the same
        // set back.
        val reminders = getLogEntryReminderSet()
        if (reminders != null) {
            val newReminders = reminders.toMutableSet()
            newReminders.remove(value.toString())
            setLogEntryReminderSet(newReminders)
        }
    }

    private fun removeSnackNCheckReminder(value: Long) {
        val reminders = getSnackNCheckReminderSet()
        if (reminders != null) {
            val newReminders = reminders.toMutableSet()
            newReminders.remove(value.toString())
            setSnackNCheckReminderSet(newReminders)
        }
    }

    private fun setLogEntryReminderSet(value: Set<String>) {
        // The KTX edit block applies changes asynchronously by default, so the write is not
        // synchronous.
        noDeleteSharedPreferences.edit {
            putStringSet(ReminderType.LogEntry.preferenceKey, value)
        }
    }

    private fun setReminders(reminderType: ReminderType, reminderSet: Set<String>) {
        when (reminderType) {
            ReminderType.LogEntry -> setLogEntryReminderSet(reminderSet)
            ReminderType.SnackNCheckChallenge -> setSnackNCheckReminderSet(reminderSet)
        }
    }

    private fun setSnackNCheckReminderSet(value: Set<String>) {
        noDeleteSharedPreferences.edit {
            putStringSet(ReminderType.SnackNCheckChallenge.preferenceKey, value)
        }
    }

    internal fun addReminder(reminderType: ReminderType, whenMilliseconds: Long) {
        when (reminderType) {
            ReminderType.LogEntry -> addLogEntryReminder(whenMilliseconds)
            ReminderType.SnackNCheckChallenge -> addSnackNCheckReminder(whenMilliseconds)
        }
    }

    /**
     * Reads false until it has been written once.
     */
    internal var hasUserSeenReminderSettingDisabledWarningScreen: Boolean
        get() = coreSharedPreferences.getBoolean(SHOW_REMINDER_SETTING_DISABLED_WARNING, false)
        set(value) = coreSharedPreferences.edit {
            putBoolean(SHOW_REMINDER_SETTING_DISABLED_WARNING, value)
        }

    /**
     * Returns all reminders of a [ReminderType] that are scheduled in the future and removes all reminders scheduled
     * in the past from the Shared Preferences.
     */
    internal fun getReminders(reminderType: ReminderType): LongArray {
        val reminders = getReminderSet(reminderType)

        return if (reminders != null) {
            val newReminders = reminders.toMutableSet()
            // Remove past reminders
            val now = currentTimeProvider.getClock().millis()
            // Example: now is 1000 and the stored set is {"500", "1500"}. "500" is removed and the
            // result is [1500]. A non-numeric entry makes toLong throw.
            newReminders.removeIf { reminder -> reminder.toLong() < now }
            // The set is written back even when nothing was removed.
            setReminders(reminderType, newReminders)

            // The returned order follows the set's iteration order and is not sorted by time.
            val remindersLongList = newReminders.map(String::toLong).toLongArray()
            remindersLongList
        } else {
            // With no stored set, an empty array is returned and nothing is written.
            longArrayOf()
        }
    }

    internal fun removeReminder(reminderType: ReminderType, value: Long) {
        when (reminderType) {
            ReminderType.LogEntry -> removeLogEntryReminder(value)
            ReminderType.SnackNCheckChallenge -> removeSnackNCheckReminder(value)
        }
    }

    companion object {
        internal const val SHOW_REMINDER_SETTING_DISABLED_WARNING = "SHOW_REMINDER_SETTING_DISABLED_WARNING"
    }
}
