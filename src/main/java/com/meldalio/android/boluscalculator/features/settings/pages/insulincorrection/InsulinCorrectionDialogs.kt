/*
 * Builds the alert dialog data that the coordinator passes as Args. The warning takes a title,
 * message and single acknowledge action from the caller. The reset dialog asks whether to discard
 * changes. Both are non-cancelable and marked for the main thread.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import androidx.annotation.MainThread
import androidx.annotation.StringRes
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

// Warning dialog
@MainThread
internal fun insulinCorrectionWarningDialogData(
    @StringRes title: Int,
    message: CharSequence,
    action: () -> Unit,
) = buildAlertDialog {
    title(title)
    cancelable(false)
    message(message)
    // The only button runs the caller's action, which receives no arguments.
    primaryButton(
        textResource = R.string.msbc_warningMessageCTAunderstood,
        action = action,
    )
}

// Reset dialog
@MainThread
internal fun insulinCorrectionResetDialogData(
    buttonCallback: (Boolean) -> Unit,
) = buildAlertDialog {
    title(R.string.msbc_ActionSheet_Action_DiscardChanges)
    message(R.string.msbc_bolusCalculatorSettingsTimeBlockManagementDiscardAlert)
    cancelable(false)
    // Discard calls buttonCallback(true), and the secondary button below calls it with false, so
    // the callback learns which button was pressed.
    primaryButton(
        textResource = R.string.msbc_bolusCalculator_ActionDiscard,
        action = { buttonCallback(true) },
    )
    secondaryButton(
        textResource = R.string.msbc_bolus_calculator_settings_conflict_alert_view_button_cancel,
        action = { buttonCallback(false) },
    )
}
