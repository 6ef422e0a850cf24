/*
 * Builds alert data whose title and message both depend on hasChanged, with a discard button that
 * runs onAction and a cancel button.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

fun exitSettingsDialogData(
    hasChanged: Boolean,
    onAction: () -> Unit
): AlertDialogData = buildAlertDialog {
    // When hasChanged is true, the unsaved-changes title and message are used; when it is false,
    // the setup alert pair is used, so the title and message always match.
    val titleId = if (hasChanged) {
        R.string.msbc_unsavedChanges
    } else {
        R.string.msbc_bolusCalculatorSetupAlertHeadline
    }
    title(titleId)

    val messageId = if (hasChanged) {
        R.string.msbc_AlertUnsavedChangesDescription
    } else {
        R.string.msbc_bolusCalculatorSetupAlertBody
    }
    message(messageId)

    // Only the discard button is given a callback here; the cancel button passes no action.
    primaryButton(R.string.msbc_bolusCalculator_ActionDiscard, action = onAction)
    secondaryButton(R.string.msbc_bolus_calculator_settings_conflict_alert_view_button_cancel)
}
