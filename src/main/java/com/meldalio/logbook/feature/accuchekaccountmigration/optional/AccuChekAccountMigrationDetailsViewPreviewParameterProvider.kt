/*
 * Feeds Compose previews a set of states for the optional migration view model. The set starts
 * with a plain state, then has one state for each of the four flags set on its own, then a plain
 * state that carries an alert dialog. No instance sets more than one flag to true, so each preview
 * shows a single status.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

internal class AccuChekAccountMigrationDetailsViewPreviewParameterProvider

    : PreviewParameterProvider<AccuChekAccountOptionalMigrationViewModel.State> {

    // A getter rather than a stored value, so each read builds a new sequence holding new State
    // and dialog objects.
    override val values: Sequence<AccuChekAccountOptionalMigrationViewModel.State>
        get() = sequenceOf(
            AccuChekAccountOptionalMigrationViewModel.State(
                isUninitialized = false,
                isLoading = false,
                isError = false,
                isSuccess = false,
            ),
            AccuChekAccountOptionalMigrationViewModel.State(
                isUninitialized = true,
                isLoading = false,
                isError = false,
                isSuccess = false,
            ),
            AccuChekAccountOptionalMigrationViewModel.State(
                isUninitialized = false,
                isLoading = true,
                isError = false,
                isSuccess = false,
            ),
            AccuChekAccountOptionalMigrationViewModel.State(
                isUninitialized = false,
                isLoading = false,
                isError = true,
                isSuccess = false,
            ),
            AccuChekAccountOptionalMigrationViewModel.State(
                isUninitialized = false,
                isLoading = false,
                isError = false,
                isSuccess = true,
            ),
            AccuChekAccountOptionalMigrationViewModel.State(
                isUninitialized = false,
                isLoading = false,
                isError = false,
                isSuccess = false,
                alertDialog = buildComposableAlertDialog {
                    // The dialog has a title, a message and two buttons. Only the secondary button
                    // is given a role, REGULAR. The primary button is built from its label alone.
                    title("Oh no. An error")
                    message("Please do not panic!")
                    primaryButton("Panic")
                    secondaryButton("Don't Panic", AlertDialogData.Button.Role.REGULAR)
                }
            ),
        )
}
