/*
 * Defines the two fixed alert dialogs that the summary coordinator shows for authentication and
 * summary report failures. Each is built once, at top level, from string resources and has one
 * primary button with no action attached.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.summary

import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.title

val AuthenticationErrorData: AlertDialogData = buildAlertDialog {
    title(R.string.msbc_bolusCalculatorSettingsCantBeSaved_Title)
    message(R.string.msbc_bolusCalculatorSettingsCantBeSaved_Text)
    primaryButton(R.string.msbc_warningMessageCTAunderstood)
}

val SummaryReportError: AlertDialogData = buildAlertDialog {
    title(R.string.msbc_bolusCalculatorPDFErrorTitle)
    message(R.string.msbc_bolusCalculatorIOErrorMessage)
    // This dialog uses the platform's built-in OK string rather than an app resource.
    primaryButton(android.R.string.ok)
}
