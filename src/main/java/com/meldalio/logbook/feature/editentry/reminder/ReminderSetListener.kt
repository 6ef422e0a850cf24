/*
 * Callback that receives a reminder value; as a fun interface, a lambda can implement it.
 */
package com.meldalio.logbook.feature.editentry.reminder

public fun interface ReminderSetListener {
    public fun onReminderSet(value: Int)
}
