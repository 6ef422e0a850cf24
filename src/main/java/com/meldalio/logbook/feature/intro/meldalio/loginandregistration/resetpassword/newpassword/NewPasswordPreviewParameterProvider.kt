/*
 * Supplies a fixed set of NewPasswordViewModel.State values for Compose tooling previews, one per
 * visual case: default, valid input, invalid input, loading and an error alert. A preview using
 * this provider is rendered once for each value, in the order the sequence lists them.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

/**
 * Private, so only code in this file can reference the provider.
 */
private class NewPasswordPreviewParameterProvider : PreviewParameterProvider<NewPasswordViewModel.State> {

    /**
     * Built once when the provider is created; each new visual case needs its own entry here to
     * appear in previews.
     */
    override val values: Sequence<NewPasswordViewModel.State> = sequenceOf(
        // Default state
        NewPasswordViewModel.State(),

        // Valid passwords entered
        NewPasswordViewModel.State(
            password = "abcdefgeh",
            passwordValidation = ValidationResult.Valid(""),
            confirmedPassword = "abcdefgeh",
            confirmedPasswordValidation = ValidationResult.Valid(""),
        ),

        // Entered passwords are invalid
        NewPasswordViewModel.State(
            password = "abcdef",
            passwordValidation = ValidationResult.Invalid.EMPTY.copy("too short"),
            confirmedPassword = "abcde",
            confirmedPasswordValidation = ValidationResult.Invalid.EMPTY.copy("does not match"),
        ),

        // Loading state
        NewPasswordViewModel.State(
            password = "abcdefgeh",
            confirmedPassword = "abcdefgeh",
            loading = true,
        ),

        // Error alert dialog
        NewPasswordViewModel.State(
            alertDialogData = buildComposableAlertDialog {
                // The dialog has a title, a message and only a primary button, so the preview
                // shows a single-action alert.
                title("Oh no an error")
                message("Please do not panic!")
                primaryButton("Ok")
            },
        ),
    )
}
