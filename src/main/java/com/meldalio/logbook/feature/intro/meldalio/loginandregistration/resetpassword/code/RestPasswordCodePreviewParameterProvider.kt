/*
 * Supplies five sample states for Compose previews of the verification-code screen. They are the
 * initial empty form, a valid entered code, an invalid code with an error message, the loading
 * state, and a state carrying an error alert dialog. Every sample uses the same email address, and
 * any field a sample does not set keeps the State default.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class RestPasswordCodePreviewParameterProvider : PreviewParameterProvider<ResetPasswordCodeViewModel.State> {

    /**
     * Each entry exercises one branch of ResetPasswordCodeView. The invalid sample copies
     * ValidationResult.Invalid.EMPTY with a message, so the supporting text and shake path have
     * text to show. The loading sample leaves validation at its default.
     */
    override val values: Sequence<ResetPasswordCodeViewModel.State> = sequenceOf(
        ResetPasswordCodeViewModel.State(
            emailAddress = "mail@app.example",
        ),
        ResetPasswordCodeViewModel.State(
            emailAddress = "mail@app.example",
            code = "123456",
            codeValidation = ValidationResult.Valid(""),
        ),
        ResetPasswordCodeViewModel.State(
            emailAddress = "mail@app.example",
            code = "123456",
            codeValidation = ValidationResult.Invalid.EMPTY.copy("not valid"),
        ),
        ResetPasswordCodeViewModel.State(
            emailAddress = "mail@app.example",
            code = "123456",
            loading = true,
        ),
        ResetPasswordCodeViewModel.State(
            emailAddress = "mail@app.example",
            alertDialogData = buildComposableAlertDialog {
                title("Oh no an error")
                message("Please do not panic!")
                primaryButton("Ok")
            },
        ),
    )
}
