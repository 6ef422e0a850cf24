/*
 * Carbs-missing dialog button action that runs the activity's save path with that dialog button
 * named as the requester.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel

internal class CarbsMissingDialogAction(private val activity: EditEntryActivity): () -> Unit {
    override fun invoke() = activity.onSaveButtonClicked(BolusCalculatorViewModel.Requester.CarbsMissingDialogButton)
}
