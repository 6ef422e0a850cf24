/*
 * Decides what a back press does, checked in priority order: an open calculation explanation, then
 * an open custom keyboard, then a running history sync, and otherwise cancelling the activity.
 */
package com.meldalio.logbook.features.editentry

import androidx.activity.OnBackPressedCallback
import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.features.editentry.customkeyboards.CustomKeyBoardManager

internal class EditEntryBackPressedCallback(
    private val activity: EditEntryActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val editEntryCoordinator = activity.editEntryCoordinator
        val bolusCalculatorCoordinator = editEntryCoordinator.bolusCalculatorCoordinator
        if (bolusCalculatorCoordinator?.calculationExplanationLocation != null) {
            // The callback disables itself before re-dispatching, so the press reaches the next
            // handler instead of looping back here. It is re-enabled afterwards.
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        } else if (CustomKeyBoardManager.instance.currentKeyBoard != null) {
            activity.binding.activityEditEntryRoot.requestFocus()
        } else {
            val bolusCalculatorViewModel = activity.bolusCalculatorViewModel
            val state = bolusCalculatorViewModel.state.value
            // While a sync runs, a press only cancels the sync, so cancelling the activity takes a
            // later press.
            if (state.isSyncingHistory) {
                bolusCalculatorViewModel.dispatch(BolusCalculatorViewModel.Action.CancelSyncHistory)
            } else {
                activity.cancel()
            }
        }
    }
}
