/*
 * Forwards the external effect carried by Action.Delegate to the store through externalEffect
 * without changing the page state; every other action returns the previous state as it was.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class DelegateReducer : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.Delegate) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // Unlike the other reducers here, no id or restart is involved; the carried effect is
            // passed on as given.
            scope.externalEffect((scope.action as Action.Delegate).externalEffect)
            return scope.previousState
        }

        return reducer.previousState
    }
}
