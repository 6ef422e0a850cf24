/*
 * Supplies sample details view model states for Compose previews. There are six states: one with
 * every flag false, then four that each set exactly one flag (passwordless confirm dialog,
 * passwordless details, loading, delete confirmation), and a last one with all flags false plus an
 * error dialog from buildComposableAlertDialog. Each sample isolates one visual case, so the
 * view's handling of each dialog and of loading can be rendered on its own.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.compose.buildComposableAlertDialog

/**
 * The class is private, so only code in this file can name it as a preview parameter provider.
 */
private class AccuChekAccountMigrationDetailsViewPreviewParameterProvider :
    PreviewParameterProvider<AccuChekAccountMigrationDetailsViewModel.State> {
    /**
     * values is a getter, so each access builds a fresh sequence of new State objects, including a
     * newly built error dialog.
     */
    override val values: Sequence<AccuChekAccountMigrationDetailsViewModel.State>
        get() = sequenceOf(
            AccuChekAccountMigrationDetailsViewModel.State(
                showConfirmPasswordlessLoginDialog = false,
                showPasswordlessLoginDetails = false,
                isLoading = false,
                showDeleteAccountConfirmationDialog = false,
            ),
            AccuChekAccountMigrationDetailsViewModel.State(
                showConfirmPasswordlessLoginDialog = true,
                showPasswordlessLoginDetails = false,
                isLoading = false,
                showDeleteAccountConfirmationDialog = false,
            ),
            AccuChekAccountMigrationDetailsViewModel.State(
                showConfirmPasswordlessLoginDialog = false,
                showPasswordlessLoginDetails = true,
                isLoading = false,
                showDeleteAccountConfirmationDialog = false,
            ),
            AccuChekAccountMigrationDetailsViewModel.State(
                showConfirmPasswordlessLoginDialog = false,
                showPasswordlessLoginDetails = false,
                isLoading = true,
                showDeleteAccountConfirmationDialog = false,
            ),
            AccuChekAccountMigrationDetailsViewModel.State(
                showConfirmPasswordlessLoginDialog = false,
                showPasswordlessLoginDetails = false,
                isLoading = false,
                showDeleteAccountConfirmationDialog = true,
            ),
            AccuChekAccountMigrationDetailsViewModel.State(
                showConfirmPasswordlessLoginDialog = false,
                showPasswordlessLoginDetails = false,
                isLoading = false,
                showDeleteAccountConfirmationDialog = false,
                errorDialogState = buildComposableAlertDialog {
                    // The error sample uses literal title and message text instead of string
                    // resources, so it does not depend on localized strings.
                    title("Oh no. An error")
                    message("Please do not panic!")
                    // The primary button sets only a label, so every other option comes from the
                    // builder's defaults.
                    primaryButton(
                        label = "Panic",
                    )
                    // The secondary button sets its role to REGULAR explicitly, unlike the primary
                    // button.
                    secondaryButton(
                        label = "Don't Panic",
                        role = AlertDialogData.Button.Role.REGULAR,
                    )
                },
            )
        )
}
