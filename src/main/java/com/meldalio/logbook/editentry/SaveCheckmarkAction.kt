/*
 * Tags the save as coming from the "checkmark" position, then asks the activity to save with the
 * Checkmark requester.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel

class SaveCheckmarkAction(private val activity: EditEntryActivity) : () -> Unit {
    override fun invoke() {
        // Set before the save call so the tracking position is already in place when the save
        // runs.
        activity.savingLogEntryFromTrackingPosition = "checkmark"
        activity.onSaveButtonClicked(BolusCalculatorViewModel.Requester.Checkmark)
    }
}
