/*
 * Starts a save from the checkmark, recording where it came from for tracking and naming the
 * checkmark as requester.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel

private class CheckmarkSaveClickAction(private val activity: EditEntryActivity) : () -> Unit {
    override fun invoke() {
        // The position must be set before the save handler runs, since that handler may read it.
        activity.savingLogEntryFromTrackingPosition = "checkmark"
        activity.onSaveButtonClicked(BolusCalculatorViewModel.Requester.Checkmark)
    }
}
