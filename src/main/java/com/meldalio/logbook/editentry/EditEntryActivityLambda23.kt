/*
 * Validity listener that relays each change in input validity, as a single boolean, to the
 * activity's edit-entry validity handler.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.views.ValidityChangedListener

internal class EditEntryActivityLambda23(
        private val activity:EditEntryActivity
) : ValidityChangedListener {
    override fun onValidityChanged(hasValidInput: Boolean) {
        activity.onActivityEditEntryViewValidityChanged(hasValidInput)
    }
}
