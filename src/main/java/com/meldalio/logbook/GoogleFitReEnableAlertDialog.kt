/*
 * Fills an alert dialog with the Google Fit re-enable title, a message and two buttons. The
 * primary button starts the connection flow through StartGoogleFitFlowAction. The secondary Cancel
 * button is given no action. Both buttons request an analytics event when clicked.
 */
package com.meldalio.logbook

import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

internal object GoogleFitReEnableAlertDialog : (AlertDialogData) -> Unit {

    override fun invoke(alertDialog: AlertDialogData) {
        alertDialog.title(R.string.backendServiceProductGoogleFit, false, null)
        alertDialog.message(R.string.googleFitReEnableMessage, false, null)
        alertDialog.primaryButton(R.string.googleFitReEnablePositiveCTA, requestAnalyticsEventOnClick = true, action = StartGoogleFitFlowAction)
        alertDialog.secondaryButton(messageId = R.string.Cancel, requestAnalyticsEventOnClick = true)
    }
}
