/*
 * Contract for reminder handling. Events come with an optional seconds value that defaults to
 * zero.
 */
package com.meldalio.logbook.common.reminder

interface ReminderService {
    val isEntryReminderRunning: Boolean

    fun shouldShowReminderCanceledNotification(): Boolean

    fun onEvent(event: ReminderEvent, valueSec: Long = 0)
}
