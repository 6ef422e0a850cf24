/*
 * Fills an AlertDialogData with the generic offline error title and text, and wires the dialog's
 * buttons and dismissal to actions on the view model, so the dialog itself keeps no state.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.Action
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

/**
 * A simple wrapper to build the offline error dialog.
 */
class OfflineErrorDialogBuilder(
    private val model: EmailVerificationViewModel,
) : (AlertDialogData) -> Unit {

    override fun invoke(
        alertDialog: AlertDialogData
    ) {
        alertDialog.title(R.string.generic_offline_error_title)
        alertDialog.message(R.string.generic_offline_error_text)
        // The retry button dispatches VerifyEmailAddress again, so trying again reuses the normal
        // verification action.
        alertDialog.primaryButton(R.string.noInternetConnectionErrorTryAgain) {
            model.dispatch(Action.VerifyEmailAddress)
        }
        // Cancel is given no handler of its own.
        alertDialog.secondaryButton(R.string.Cancel)
        // The dialog's data lives in State.alertDialogData, so dismissal is reported to the store
        // as DismissAlertDialog.
        alertDialog.onDismiss {
            model.dispatch(Action.DismissAlertDialog)
        }
    }
}
