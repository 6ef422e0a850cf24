/*
 * Reducer that reacts only to the back-press action from time-dependent settings, raising an
 * OnBackPressed external effect that carries the action's hasChanged flag. Every action, this one
 * included, returns the previous state unchanged, so this reducer never alters state itself.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.Action
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.ExternalEffect
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class BolusCalculatorSettingsViewModelStoreReducer9 : Function1<ReductionScope<Action, State>, State> {
    override fun invoke(reducer: ReductionScope<Action, State>): State {
        if (reducer.action is Action.OnBackPressedInTimeDependantSettings) {
            // The effect is raised on the forked scope, and the cast below always succeeds because
            // the type check above has already passed.
            val forkedReducer = reducer.fork(reducer.action, reducer.previousState)
            val hasChanged = (forkedReducer.action as Action.OnBackPressedInTimeDependantSettings).hasChanged
            externalEffect<ExternalEffect>(forkedReducer, ExternalEffect.OnBackPressed(hasChanged = hasChanged))
            return forkedReducer.previousState
        }
        return reducer.previousState
    }
}
