/*
 * Reducer for TargetRangePicked that starts setTargetRangeEffect through restartEffect under the
 * key "settargetrange", but only when the action says the user changed the value. All three paths
 * (another action, a change not made by the user, a user change) return the previous state, so
 * storing happens only in the effect.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

class TargetRangePickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val model: SettingsTherapyPageViewModel
) : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {

    override fun invoke(
        reducerScope: ReductionScope<Action, Action, State, ExternalEffect>
    ): SettingsTherapyPageViewModel.State =
        if (reducerScope.action !is Action.TargetRangePicked) {
            reducerScope.previousState
        } else {
            val reductionScope = reducerScope.fork(reducerScope.action, reducerScope.previousState)
            // The forked scope was built from the action already checked above, and that action is
            // cast back here; the local name shadows the reducerScope parameter and holds the
            // action, not a scope.
            val reducerScope = reductionScope.action as Action.TargetRangePicked

            // Only values changed by the user are stored.
            if (!reducerScope.valueChangedByUser) {
                reductionScope.previousState
            } else {
                reductionScope.restartEffect("settargetrange") {
                    setTargetRangeEffect(dispatcherProvider, model, reductionScope)
                }
                reductionScope.previousState
            }
        }
}
