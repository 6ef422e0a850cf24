/*
 * Builds alert dialog data for the meal rise warnings and the reset confirmation from string
 * resources, creating a new instance on each call. Both warnings show one acknowledgement button
 * with no action. The reset dialog adds a cancel button.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise

import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

/**
 * High and low share the same button text and differ only in title and message.
 */
internal fun highWarningDialog(): AlertDialogData = buildAlertDialog {
    title(R.string.msbc_bolusCalculatorMealRiseWarningHeadline_high)
    message(R.string.msbc_bolusCalculatorWarningSettingText_cautious)
    primaryButton(R.string.msbc_warningMessageCTAunderstood)
}

internal fun lowWarningDialog(): AlertDialogData = buildAlertDialog {
    title(R.string.msbc_bolusCalculatorMealRiseWarningHeadline_low)
    message(R.string.msbc_bolusCalculatorWarningSettingText_aggressive)
    primaryButton(R.string.msbc_warningMessageCTAunderstood)
}

/**
 * Only the reset button runs action. Cancel has no action attached, so dismissing it leaves
 * settings untouched.
 */
internal fun resetMealRiseDialog(action: () -> Unit): AlertDialogData = buildAlertDialog {
    title(R.string.msbc_bolusCalculatorGeneralSettingsMealRiseResetDefault)
    message(R.string.msbc_bolusCalculatorResetDefault_Text)
    secondaryButton(R.string.msbc_bolusCalculatorButtonCancel)
    primaryButton(R.string.msbc_bolusCalculatorCTAReset, action = action)
}
