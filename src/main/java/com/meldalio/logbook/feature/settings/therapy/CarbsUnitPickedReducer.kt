/*
 * Follows the same pattern for the carbs-unit action: a matching action forks the scope and
 * restarts SetCarbsUnitEffect under its own fixed id, passing the forked scope as the effect's
 * coroutine scope. The returned state is always the forked scope's previous state.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action.CarbsUnitPicked
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal class CarbsUnitPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope) -> State {
    override fun invoke(scope: ReductionScope): State =
        with(scope) {
            if (action is CarbsUnitPicked)
                fork(action, previousState)
                    .also { scope ->
                        scope.restartEffect(
                            id = "set_carbsunit",
                            effect = SetCarbsUnitEffect(
                                dispatcherProvider = dispatcherProvider,
                                viewModel = viewModel,
                                coroutineScope = scope
                            )
                        )
                    }.previousState
            else {
                // Any action other than CarbsUnitPicked leaves the state untouched and starts no
                // effect.
                previousState
            }
        }
}
