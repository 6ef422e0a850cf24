/*
 * Opens the bolus calculator activation screen from the edit-entry activity, but only after the
 * guard allows it. If the guard blocks, the user sees a dialog explaining why and nothing is
 * launched.
 */
package com.meldalio.logbook.editentry

import android.content.Intent

import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.feature.boluscalculator.activation.BolusCalculatorActivationActivity
import com.meldalio.logbook.feature.editentry.boluscalculator.BolusCalculationBlockedException

internal suspend fun EditEntryActivity.calculateRequested() {
    try {
        // A blocked guard throws, and the catch below turns that throw into the dialog.
        bolusCalculationGuard.check()
    } catch (e: BolusCalculationBlockedException) {
        showBolusCalculationBlockedDialog(e)
        // Returning here means the calculator screen never opens while calculation is blocked.
        return
    }

    try {
        // Hiding the keyboard and clearing focus first keeps the soft keyboard from staying over
        // the launched screen. Nothing happens when no view has focus.
        currentFocus?.let {
            it.hideKeyboardAndClearFocus()
        }

        val bolusCalculatorIntent = Intent(this, BolusCalculatorActivationActivity::class.java)
        // The result comes back to the activity's onActivityResult tagged with this request code,
        // so any result handling must match 1001.
        startActivityForResult(
            bolusCalculatorIntent,
            1001,
            null
        )
    } catch (e: BolusCalculationBlockedException) {
        showBolusCalculationBlockedDialog(e)
    }
}
