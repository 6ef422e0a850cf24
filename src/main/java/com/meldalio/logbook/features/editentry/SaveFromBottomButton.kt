package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel

/**
 * Clicking the button at the bottom of the screen will try to
 * save the logEntry.
 */
internal suspend fun EditEntryActivity.saveFromBottomButton() {
    // This is set before the save call so that the save reads this trigger position.
    savingLogEntryFromTrackingPosition = "bottom button"
    onSaveButtonClicked(BolusCalculatorViewModel.Requester.EntryPageButton)
}
