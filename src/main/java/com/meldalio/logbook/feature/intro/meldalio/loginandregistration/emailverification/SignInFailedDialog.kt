/*
 * Fills a sign-in failure dialog with two choices. The create-account button leaves through the
 * welcome-screen callback in args, while Cancel dispatches DismissAlertDialog to the view model.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class SignInFailedDialog(
    private val viewModel: EmailVerificationViewModel,
) : (AlertDialogData) -> Unit {
    override fun invoke(dialog: AlertDialogData) {
        dialog.title(R.string.signInFailed)
        dialog.message(R.string.accuChekAccountMeldaLioRegistrationFailureAgnostic)

        dialog.primaryButton(R.string.introButtonLabelCreateAccount) {
            viewModel.args.onGoToWelcomeScreen()
        }

        // No onDismiss handler is set, so DismissAlertDialog is dispatched only from this button.
        dialog.secondaryButton(R.string.Cancel) {
            viewModel.dispatch(EmailVerificationViewModel.Action.DismissAlertDialog)
        }
    }
}
