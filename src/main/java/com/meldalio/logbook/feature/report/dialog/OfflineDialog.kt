/*
 * Shows a generic offline alert only while the given state marks it visible, and adapts the
 * logbook and CGM report states into that dialog state. Each adapter copies the view model's
 * offline flag and routes dismissal back as that view model's DismissOfflineWarning action. The
 * dialog therefore stays up until the view model clears the flag.
 */
package com.meldalio.logbook.feature.report.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.compose.toComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

@Composable
fun OfflineDialog(offlineDialogState: OfflineDialogState) {
    // When hidden, nothing is composed, so closing the dialog depends on the caller's state
    // changing, not on anything kept locally.
    if (offlineDialogState.isVisible) {
        MeldaLioAlertDialog(
            composeAlertDialogData = buildAlertDialog {
                title(R.string.generic_offline_error_title)
                message(R.string.generic_offline_error_text)
                // The OK button is given only its label, and onDismiss is the only callback handed
                // to the builder here.
                primaryButton(R.string.OK)
                onDismiss(offlineDialogState.onDismiss)
            }.toComposeAlertDialogData()
        )
    }
}

@Preview
@Composable
private fun Preview() {
    MeldaLioTheme {
        OfflineDialog(
            offlineDialogState = OfflineDialogState(
                isVisible = true,
                onDismiss = {}
            )
        )
    }
}

/**
 * The offlineWarningVisible flag drives visibility, and dismissal becomes DismissOfflineWarning
 * sent through action.
 */
fun LogbookReportViewModel.State.toOfflineDialogParam(
    action: (LogbookReportViewModel.Action) -> Unit
): OfflineDialogState {
    return OfflineDialogState(
        isVisible = offlineWarningVisible,
        onDismiss = { action(LogbookReportViewModel.Action.DismissOfflineWarning) }
    )
}

/**
 * This mirrors the logbook mapping but uses the CGM view model's own Action type.
 */
fun CgmReportViewModel.State.toOfflineDialogParam(
    action: (CgmReportViewModel.Action) -> Unit
) = OfflineDialogState(
    isVisible = offlineWarningVisible,
    onDismiss = { action(CgmReportViewModel.Action.DismissOfflineWarning) }
)
