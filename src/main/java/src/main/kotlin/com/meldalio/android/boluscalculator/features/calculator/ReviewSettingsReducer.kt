/*
 * Handles the ReviewSettings action by emitting an OpenSettings external effect with that action's
 * settings, and leaves the state unchanged.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class ReviewSettingsReducer : (ReductionScope) -> Any? {

    override fun invoke(reducer: ReductionScope): Any? {
        if (reducer.action is BolusCalculatorViewModel.Action.ReviewSettings) {
            // Forks a scope with the same action and state, and the effect is emitted through that
            // fork; any other action returns the previous state as it is.
            val scope = reducer.fork(reducer.action, reducer.previousState)
            scope.externalEffect(
                BolusCalculatorViewModel.ExternalEffect.OpenSettings(
                    settings = (scope.action as BolusCalculatorViewModel.Action.ReviewSettings).settings
                )
            )
            return scope.previousState as BolusCalculatorViewModel.State
        }
        return reducer.previousState
    }
}
