/*
 * Answers a medication view's request by calling activity.onMedicationsRequested with the view
 * supplied at construction, so the activity always receives that view.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.editentry.view.LogbookEditTextMedicationView

class MedicationsRequestListener(private val activity: EditEntryActivity, private val medicationView: LogbookEditTextMedicationView) : LogbookEditTextMedicationView.OnRequestMedications {
    override  fun onRequestMedications() = activity.onMedicationsRequested(medicationView)
}
