/*
 * Receives the integer value a reminder was set to, leaving the reaction to implementations.
 */
package com.meldalio.logbook.feature.editentry.timereminder

internal interface ReminderSetListener {
    fun onReminderSet(value: Int)
}
