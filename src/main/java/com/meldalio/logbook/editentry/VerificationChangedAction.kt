/*
 * When a verification state turns unverified, each label whose attribute name is in the linked set
 * for the changed attribute is shown as unverified; verified states change nothing.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.util.linkedVerifications
import com.meldalio.logbook.features.editentry.view.LogbookEditTextView
import com.meldalio.logbook.util.VerificationState

object VerificationChangedAction : (List<LogbookEditTextView>, VerificationState) -> Unit {
    override fun invoke(labels: List<LogbookEditTextView>, changedState: VerificationState) {
        // Marks every field linked to an attribute that lost its verification as unverified
        if (! changedState.verified) {
            // The lookup gives null for an attribute with no entry, and the !! below then throws
            // on the first label checked; an empty label list never reaches it.
            val affected = linkedVerifications[changedState.attributeName]
            labels.forEach {
                if (affected!!.contains(it.getAttributeName())) {
                    it.showAsUnverified()
                }
            }
        }
    }
}
