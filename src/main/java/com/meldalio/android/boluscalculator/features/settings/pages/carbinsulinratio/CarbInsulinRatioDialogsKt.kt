/*
 * Builds the alert dialog data for the carb insulin ratio page: a discard-changes question and a
 * one-button warning.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

/**
 * Not cancelable, so the answer arrives through the two buttons: discard calls
 * buttonCallback(true), cancel calls buttonCallback(false).
 */
internal fun carbsInsulinRationResetDialogData(buttonCallback: (Boolean) -> Unit): AlertDialogData =
  buildAlertDialog {
    title(R.string.msbc_ActionSheet_Action_DiscardChanges)
    message(R.string.msbc_bolusCalculatorSettingsTimeBlockManagementDiscardAlert)
    cancelable(false)
    primaryButton(R.string.msbc_bolusCalculator_ActionDiscard) {
      buttonCallback(true)
    }
    secondaryButton(R.string.msbc_bolus_calculator_settings_conflict_alert_view_button_cancel) {
      buttonCallback(false)
    }
  }

/**
 * Title and message come from the caller, so the same builder serves any warning; the single
 * acknowledge button runs action, and the dialog is not cancelable.
 */
internal fun carbsInsulinRationWarningDialogData(
  titleStringResId: Int,
  message: CharSequence,
  action: () -> Unit
): AlertDialogData =
  buildAlertDialog {
    title(titleStringResId)
    cancelable(false)
    message(message)
    primaryButton(R.string.msbc_warningMessageCTAunderstood) {
      action()
    }
  }
