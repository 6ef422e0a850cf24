/*
 * Turns the activity's deliver-button handler into a no-argument callback.
 */
package com.meldalio.logbook.editentry

private class DeliverButtonClickAction(
    private val activity: EditEntryActivity
) : () -> Unit {
    override fun invoke() = activity.onDeliverButtonClicked()
}
