/*
 * Fills the resend-email dialog with the current address and two choices: send a new verification
 * email, or change the address. Each button, and dismissal, dispatches an action to the view model
 * instead of editing state. The address comes from the previous state of the reduction scope the
 * builder was created with.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.State
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

/**
 * A simple wrapper to build the resend email dialog.
 */
class ResendEmailDialogBuilder(
    private val resourceProvider: ResourceProvider,
    private val reductionScope: ReductionScope<Action.ShowResendEmailDialog, Action, State, *>,
    private val model: EmailVerificationViewModel,
) : (AlertDialogData) -> Unit {

    override fun invoke(
        alertDialog: AlertDialogData
    ) {
        // The title is built by concatenation: the localized title string, a newline, then the
        // address. That is why this string is resolved through resourceProvider, while the other
        // calls pass resource ids.
        alertDialog.title(resourceProvider.getString(R.string.email_verification_resend_dialog_title) +
                "\n" + reductionScope.previousState.emailAddress)
        alertDialog.message(R.string.email_verification_resend_dialog_body)
        alertDialog.primaryButton(R.string.email_verification_resend_dialog_button_send) {
            // SendVerificationEmailReducer reacts to this action by registering the send effect
            // and setting isLoading.
            model.dispatch(Action.SendVerificationEmail)
        }
        alertDialog.secondaryButton(R.string.email_verification_resend_dialog_button_change_email) {
            model.dispatch(Action.ChangeEmailAddress)
        }
        // Dismissal dispatches DismissAlertDialog, the same action the offline error dialog uses.
        alertDialog.onDismiss {
            model.dispatch(Action.DismissAlertDialog)
        }
    }
}
