/*
 * Builds the confirmation alert shown before the offset time is reset to its default.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime

import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title

/**
 * The title and message come from string resources. The dialog offers a cancel button and a reset
 * button.
 */
fun resetOffsetTimeDialog(action: () -> Unit) = buildAlertDialog {
    title(R.string.msbc_bolusCalculatorGeneralSettingsOffsetTimeResetDefault)
    message(R.string.msbc_bolusCalculatorResetDefault_Text)

    secondaryButton(R.string.msbc_bolusCalculatorButtonCancel)
    // The caller's action is passed only to the reset button, so cancelling runs no caller code.
    primaryButton(R.string.msbc_bolusCalculatorCTAReset) { action() }
}
