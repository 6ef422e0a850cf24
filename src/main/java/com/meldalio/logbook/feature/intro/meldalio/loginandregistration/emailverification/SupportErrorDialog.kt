/*
 * Fills a generic support error dialog with a message and an OK button that is given no click
 * action. The dismiss handler is what dispatches DismissAlertDialog to the view model.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton

internal class SupportErrorDialog(
    private val viewModel: EmailVerificationViewModel,
) : (AlertDialogData) -> Unit {
    override fun invoke(dialog: AlertDialogData) {
        dialog.message(R.string.settingsSupportErrorMessage)

        dialog.primaryButton(R.string.OK)
        dialog.onDismiss {
            viewModel.dispatch(EmailVerificationViewModel.Action.DismissAlertDialog)
        }
    }
}
