/*
 * Reduces a ReductionScope to the next State and acts only on ReviewSettings. For that action it
 * forks the scope with the same action and previous state, then emits OpenSettings with the
 * action's settings on the fork. The state itself never changes.
 */
package com.meldalio.android.boluscalculator.features.calculator

import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.Action
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.ExternalEffect
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel.State
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class ReviewSettingsReducer :
    Function1<ReductionScope<State, Action>, State> {
    override fun invoke(scope: ReductionScope<State, Action>): State {
        if (scope.action is Action.ReviewSettings) {
            val forked = scope.fork(scope.action, scope.previousState)
            forked.externalEffect(
                ExternalEffect.OpenSettings(
                    (forked.action as Action.ReviewSettings).settings,
                )
            )
            // This branch returns the fork's previous state, which was set from the original
            // previous state, so only the emitted effect differs from the other branch.
            return forked.previousState as State
        }
        return scope.previousState
    }
}
