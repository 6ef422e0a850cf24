/*
 * Builds the cancelable alert asking the user to disconnect an incompatible pen. It has the same
 * title, first line and OK button as the injection-delivered variant, but its second line gives no
 * unblock time.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class PenConnectedDialogBuilder(
    private val activity: EditEntryActivity
) : (AlertDialogData) -> Unit {

    override fun invoke(buildAlertDialog: AlertDialogData) {
        val line1 = activity.resourceProvider.getString(R.string.penNotCompatible)
        // This line takes no format argument, unlike the time-bearing line in the other pen
        // dialog.
        val line2 = activity.resourceProvider.getString(R.string.getBolusCalculatorBack)
        buildAlertDialog.apply {
            cancelable(true)
            title(R.string.disconnectYourPen)
            message("$line1\n$line2")
            primaryButton(R.string.ok)
        }
    }
}
