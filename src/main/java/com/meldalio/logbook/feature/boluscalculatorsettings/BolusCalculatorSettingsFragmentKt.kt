/*
 * Builds and shows an alert dialog with the errorPDF title, the manualDialogIOErrorMessage text
 * and a single okGotIt button.
 */
@file:JvmName("BolusCalculatorSettingsFragmentKt")

package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

/**
 * The fragment calls this when a state carries error data. Each call builds a new dialog and shows
 * it in the receiving fragment.
 */
fun Fragment.shareSettingsErrorDialog() {
    buildAlertDialog {
        title(StringsR.string.errorPDF)
        message(StringsR.string.manualDialogIOErrorMessage)
        primaryButton(StringsR.string.okGotIt)
    }.showIn(this)
}
