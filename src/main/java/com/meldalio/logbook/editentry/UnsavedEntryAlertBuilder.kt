/*
 * Fills an AlertDialogData with the unsaved-entry headline and text, a discard button and a cancel
 * button. Discarding is the only path shown that acts on the activity: it reports the entry as
 * invalid and then finishes the activity with RESULT_CANCELED.
 */
package com.meldalio.logbook.editentry

import android.app.Activity
import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

class UnsavedEntryAlertBuilder(
    private val activity: EditEntryActivity,
) : (AlertDialogData) -> Unit {
    override fun invoke(dialog: AlertDialogData) {
        dialog.title(R.string.logEntryScreenAlertUnsavedEntryHeadline)
        dialog.message(R.string.logEntryScreenAlertUnsavedEntryText)

        dialog.primaryButton(R.string.discard_button) {
            // Validity is reported as false before the activity finishes, so onValidityChanged
            // always runs before finishActivityWithResultCode.
            activity.onValidityChanged(false)
            activity.finishActivityWithResultCode(Activity.RESULT_CANCELED)
        }

        dialog.secondaryButton(R.string.Cancel)

        // Not cancelable, so the dialog can only be left through one of the two buttons.
        dialog.cancelable(false)
    }
}
