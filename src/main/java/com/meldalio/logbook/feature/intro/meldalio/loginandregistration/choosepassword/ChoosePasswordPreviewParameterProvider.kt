/*
 * Supplies a fixed sequence of five ChoosePasswordViewModel states for Compose previews, so the
 * choose-password view can be drawn without a view model. Every state shares the same email, and
 * each later state adds one case on top of it. The second state shows both passwords visible, with
 * two required documents and one missing document, of which only the first required one is
 * accepted. The third state adds a failed confirmation result and an invalid buttonEnabled, and
 * leaves acceptedDocumentIds at its default. The fourth state repeats the second with both
 * passwords hidden, and the last state holds only an alert dialog.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewPreviewData
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword.ChoosePasswordViewModel.State
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

/**
 * Preview tooling renders one preview for each value in the sequence below.
 */
private class ChoosePasswordPreviewParameterProvider : PreviewParameterProvider<State> {
    /**
     * The states are built once, when the provider is created, and keep the order of the array, so
     * a new case appended at the end does not shift the existing ones.
     */
    override val values: Sequence<State> =
        arrayOf(
            State(
                email = "USA",
            ),
            State(
                email = "USA",
                confirmPasswordVisible = true,
                passwordVisible = true,
                password = "password",
                consents = State.Consents(
                    requiredDocuments = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument1,
                        ConsentDocumentsViewPreviewData.consentDocument2
                    ),
                    missingDocuments = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument3
                    ),
                    acceptedDocumentIds = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument1.id
                    )
                )
            ),
            State(
                email = "USA",
                confirmPasswordVisible = true,
                passwordVisible = true,
                password = "password",
                password2Result = ValidationResult.Invalid.EMPTY.copy("wrong"),
                consents = State.Consents(
                    requiredDocuments = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument1,
                        ConsentDocumentsViewPreviewData.consentDocument2
                    ),
                    missingDocuments = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument3
                    )
                ),
                buttonEnabled = ValidationResult.Invalid.EMPTY
            ),
            State(
                email = "USA",
                confirmPasswordVisible = false,
                passwordVisible = false,
                password = "password",
                consents = State.Consents(
                    requiredDocuments = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument1,
                        ConsentDocumentsViewPreviewData.consentDocument2
                    ),
                    missingDocuments = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument3
                    ),
                    acceptedDocumentIds = listOf(
                        ConsentDocumentsViewPreviewData.consentDocument1.id
                    )
                )
            ),
            State(
                email = "USA",
                alertDialog = buildComposableAlertDialog {
                    // A title, a message and a single primary button are enough to show the dialog
                    // over an otherwise default form.
                    title("title")
                    message("message")
                    primaryButton("ok")
                }
            )
        ).asSequence()
}
