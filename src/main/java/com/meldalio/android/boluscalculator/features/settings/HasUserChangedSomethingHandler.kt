/*
 * Forwards the user's back-press answer to the view model as an action, then cancels the scope it
 * was given.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class DefaultHasUserChangedSomethingHandler(
    private val model: BolusCalculatorSettingsViewModel,
    private val scope: CoroutineScope
) {
    /**
     * Dispatch runs before the cancel, so the answer is handed over first.
     */
    suspend operator fun invoke(value: Boolean) {
        model.dispatch(BolusCalculatorSettingsViewModel.Action.OnBackPressedInTimeDependantSettings(value))
        // Stops the launching coroutine once the answer has been dispatched.
        scope.cancel(null)
    }
}
