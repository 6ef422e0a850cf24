/*
 * Supplies fixed LoginViewModel.State values so a Compose preview can render the login view once
 * for each state. The states are a plain email, a loading state with a password, a failed password
 * check, an error dialog, a missing email, and a dialog shown when the email could not be loaded.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

internal class LoginPreviewParameterProvider : PreviewParameterProvider<LoginViewModel.State> {

    /**
     * Each entry becomes its own preview. The two states with emailAddress = null cover the case
     * where no address is known, and the last one pairs that with a single-button dialog.
     */
    override val values: Sequence<LoginViewModel.State> = sequenceOf(
        LoginViewModel.State(
            emailAddress = "mail@app.example",
        ),
        LoginViewModel.State(
            emailAddress = "mail@app.example",
            password = "12345678",
            loading = true,
        ),
        LoginViewModel.State(
            emailAddress = "mail@app.example",
            password = "123",
            passwordValidation = ValidationResult.Invalid.EMPTY
                .copy(errorMessage = "Password invalid"),
        ),
        LoginViewModel.State(
            emailAddress = "mail@app.example",
            alertDialogData = buildComposableAlertDialog {
                title("Oh no an error")
                message("Please do not panic!")
                primaryButton("Ok")
            },
        ),
        LoginViewModel.State(emailAddress = null),
        LoginViewModel.State(
            emailAddress = null,
            alertDialogData = buildComposableAlertDialog {
                title("Oh no email could not be loaded")
                primaryButton("Ok")
            },
        ),
    )
}
