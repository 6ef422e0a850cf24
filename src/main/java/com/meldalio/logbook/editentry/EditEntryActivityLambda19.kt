/*
 * Captures one medication view so that, when that view requests medications, the activity's
 * handler is called with that same captured view as its argument.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.editentry.view.LogbookEditTextMedicationView

internal class EditEntryActivityLambda19(
	private val activity:EditEntryActivity,
	private val view:LogbookEditTextMedicationView) : LogbookEditTextMedicationView.OnRequestMedications {
	override fun onRequestMedications() {
		activity.onRequestMedicationsClicked(view)
	}
}
