/*
 * Fills an alert dialog for a failed request, choosing its content by the error's type. A
 * NoConnectivityException gets an offline title and text, a retry button that dispatches
 * SendVerificationEmail again, and a Cancel button. Any other throwable is logged as a non-fatal
 * crash and shown as a generic support message with OK.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class ErrorAlertDialog(
    private val error: Throwable,
    private val viewModel: EmailVerificationViewModel,
) : (AlertDialogData) -> Unit {
    override fun invoke(dialog: AlertDialogData) {
        if (error is NoConnectivityException) {
            dialog.title(R.string.generic_offline_error_title)
            dialog.message(R.string.generic_offline_error_text)

            dialog.primaryButton(R.string.noInternetConnectionErrorTryAgain) {
                viewModel.dispatch(EmailVerificationViewModel.Action.SendVerificationEmail)
            }
            dialog.secondaryButton(R.string.Cancel)
        } else {
            // Logging runs inside invoke, so it happens each time this dialog is filled, not when
            // a button is pressed.
            Log.logNonFatalCrash(error)
            dialog.message(R.string.settingsSupportErrorMessage)

            dialog.primaryButton(R.string.OK)
        }

        // Set after both branches, so either kind of error dialog asks the view model to clear the
        // dialog through DismissAlertDialog.
        dialog.onDismiss {
            viewModel.dispatch(EmailVerificationViewModel.Action.DismissAlertDialog)
        }
    }
}
