/*
 * Feeds sample EmailVerificationViewModel.State values to previews of the email verification
 * screen, one per situation worth seeing.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.State.CodeVerification
import com.meldalio.ui.base.component.MeldaLioSnackbarData
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

/**
 * Every state repeats the same sample address, so the previews differ only in the fields each case
 * sets.
 */
internal class EmailVerificationPreviewParameterProvider : PreviewParameterProvider<EmailVerificationViewModel.State> {
    /**
     * Five states in order: address only, an invalid code, a verified code with loading off, an
     * alert dialog and a snackbar; each field left out takes the State constructor default.
     */
    override val values: Sequence<EmailVerificationViewModel.State> = sequenceOf(
        EmailVerificationViewModel.State(
            emailAddress = "user@sample.example"
        ),
        EmailVerificationViewModel.State(
            emailAddress = "user@sample.example",
            code = "123456",
            codeVerification = CodeVerification.Invalid
        ),
        EmailVerificationViewModel.State(
            emailAddress = "user@sample.example",
            code = "123456",
            codeVerification = CodeVerification.Verified,
            loading = false
        ),
        EmailVerificationViewModel.State(
            emailAddress = "user@sample.example",
            code = "123456",
            alertDialogData = buildComposableAlertDialog {
                // Sample text used only to render the dialog; the builder assembles a title, a
                // message and one primary button.
                title("hey")
                message("whats up")
                primaryButton("ok")
            }
        ),
        EmailVerificationViewModel.State(
            emailAddress = "user@sample.example",
            snackbarData = MeldaLioSnackbarData(
                message = "Email sent"
            )
        ),
    )
}
