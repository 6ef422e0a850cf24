/*
 * Handles the glucose-unit-picked action without changing state. A matching action forks the
 * reduction scope and restarts SetBloodGlucoseUnitEffect under a fixed id, with the forked scope
 * as the effect's coroutine scope. The result is the forked scope's previous state, and any other
 * action passes the previous state straight through.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action.GlucoseConcentrationUnitPicked
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class BloodGlucoseUnitPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope) -> State {
    override fun invoke(scope: ReductionScope): State =
        with(scope) {
            if (action is GlucoseConcentrationUnitPicked)
                // The lambda's scope parameter shadows the outer one, so the effect is built on
                // the scope that fork returns, not on the one passed to invoke.
                fork(action, previousState)
                    .also { scope ->
                        scope.restartEffect(
                            id = "set_bloodglucoseunit",
                            effect = SetBloodGlucoseUnitEffect(
                                dispatcherProvider = dispatcherProvider,
                                viewModel = viewModel,
                                coroutineScope = scope
                            )
                        )
                    }.previousState
            else {
                previousState
            }
        }
}
