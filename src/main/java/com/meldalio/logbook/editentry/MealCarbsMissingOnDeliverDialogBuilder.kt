/*
 * Builds the alert shown when a meal entry is about to be delivered without carbs, with one button
 * that runs the injected deliver action.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class MealCarbsMissingOnDeliverDialogBuilder(
    private val onDeliverClicked: () -> Unit
) : (AlertDialogData) -> Unit {

    /**
     * Fills the AlertDialogData supplied by the caller in place and returns nothing; the dialog is
     * built from this data elsewhere.
     */
    override fun invoke(buildAlertDialog: AlertDialogData) {
        buildAlertDialog.apply {
            title(R.string.logEntryScreenAlertCarbsMissingHeadline)
            message(R.string.logEntryScreenAlertCarbsMissingText)
            primaryButton(R.string.deliver) { onDeliverClicked() }
            // This button gets no callback here, so the onDeliverClicked action runs only from the
            // primary button.
            secondaryButton(R.string.entriesItemActionEdit)
        }
    }
}
