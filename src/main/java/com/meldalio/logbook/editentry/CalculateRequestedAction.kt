/*
 * Turns the activity's calculate request into a no-argument callback.
 */
package com.meldalio.logbook.editentry

private class CalculateRequestedAction(
    private val activity: EditEntryActivity
) : () -> Unit {
    override fun invoke() = activity.onCalculateRequested()
}
