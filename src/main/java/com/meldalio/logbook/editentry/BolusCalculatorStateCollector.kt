/*
 * Collects the bolus calculator view model's external effects in a scope the caller supplies, and
 * shows the activity's error dialog for general error effects.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.feature.boluscalculator.BolusCalculatorViewModel
import com.meldalio.logbook.feature.boluscalculator.warnings.displayErrorDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class BolusCalculatorStateCollector(private val activity: EditEntryActivity) {
    fun launchIn(scope: CoroutineScope) {
        activity.bolusCalculatorViewModel.externalEffects
            .onEach {
                // Every other effect type is ignored here, and collection ends when the scope is
                // cancelled.
                if (it is BolusCalculatorViewModel.ExternalEffect.GeneralErrorDialog) {
                    activity.displayErrorDialog()
                }
            }
            .launchIn(scope)
    }
}
