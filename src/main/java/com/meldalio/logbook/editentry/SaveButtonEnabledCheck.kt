/*
 * Reports whether the activity currently has its save button enabled.
 */
package com.meldalio.logbook.editentry

internal class SaveButtonEnabledCheck(private val activity: EditEntryActivity) : () -> Boolean {
    override fun invoke(): Boolean = activity.isSaveButtonEnabled()
}
