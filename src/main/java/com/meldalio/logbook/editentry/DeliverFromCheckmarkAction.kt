/*
 * Marks the delivery as coming from the "checkmark" position on the activity, then triggers the
 * activity's deliver handler.
 */
package com.meldalio.logbook.editentry

class DeliverFromCheckmarkAction(private val activity: EditEntryActivity) : () -> Unit {
    override fun invoke() {
        // Set before the handler call so that call can read it.
        activity.deliveringLogEntryFromTrackingPosition = "checkmark"
        activity.onDeliverButtonClicked()
    }
}
