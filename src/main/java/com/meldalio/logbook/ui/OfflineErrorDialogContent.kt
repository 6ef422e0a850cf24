/*
 * Fills an AlertDialogData builder with the generic offline error title, message and a single OK
 * primary button, as a function object usable wherever an (AlertDialogData) -> Unit builder is
 * expected.
 */
package com.meldalio.logbook.ui

import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

private object OfflineErrorDialogContent : (AlertDialogData) -> Unit {
    override fun invoke(buildAlertDialog: AlertDialogData) {
        buildAlertDialog.title(R.string.generic_offline_error_title)
        buildAlertDialog.message(R.string.generic_offline_error_text)
        buildAlertDialog.primaryButton(R.string.OK)
    }
}
