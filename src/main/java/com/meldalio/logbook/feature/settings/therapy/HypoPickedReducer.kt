/*
 * Handles a hypo threshold pick by forking the reduction scope and restarting SetHypoEffect with
 * the picked concentration, but only when the user made the pick. Every matching case returns the
 * forked scope's previous state.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action.HypoPicked
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State
import com.meldalio.measurement.glucose.GlucoseConcentration

internal class HypoPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) : (ReductionScope) -> State {
    override fun invoke(scope: ReductionScope): State =
        if (scope.action is HypoPicked)
            scope.fork(scope.action, scope.previousState)
                .also { scope ->
                    val hypo: GlucoseConcentration = (scope.action as HypoPicked).hypo
                    // When valueChangedByUser is false, the scope is still forked but no effect is
                    // started, and the result is the same previous state.
                    if ((scope.action as HypoPicked).valueChangedByUser) {
                        scope.restartEffect(
                            id = "set_hypo",
                            effect = SetHypoEffect(
                                dispatcherProvider = dispatcherProvider,
                                viewModel = viewModel,
                                hypo = hypo,
                            )
                        )
                    }
                }.previousState
        else {
            scope.previousState
        }
}
