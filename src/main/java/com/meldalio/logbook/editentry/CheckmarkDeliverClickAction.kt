/*
 * Marks the delivery as started from the checkmark, then runs the normal deliver handler.
 */
package com.meldalio.logbook.editentry

private class CheckmarkDeliverClickAction(private val activity: EditEntryActivity) : () -> Unit {
    override fun invoke() {
        // Set before the call so the deliver handler can read the tracking position.
        activity.deliveringLogEntryFromTrackingPosition = "checkmark"
        activity.onDeliverButtonClicked()
    }
}
