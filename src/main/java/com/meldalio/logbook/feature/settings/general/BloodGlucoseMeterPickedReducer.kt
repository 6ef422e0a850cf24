/*
 * Reacts to a picked blood glucose meter by starting SetBloodGlucoseMeterEffect with that meter,
 * the dispatcher provider and the view model, then returns the page state unchanged; any other
 * action passes through untouched.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.Action
import com.meldalio.logbook.feature.settings.general.SettingsGeneralPageViewModel.State

internal class BloodGlucoseMeterPickedReducer(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsGeneralPageViewModel,
) : (ReductionScope) -> State {

    override fun invoke(reducer: ReductionScope): State {
        if (reducer.action is Action.BloodGlucoseMeterPicked) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // The is-check above was made on reducer.action, which does not smart-cast
            // scope.action, so reading the meter needs an explicit cast.
            val bloodGlucoseMeter = (scope.action as Action.BloodGlucoseMeterPicked).bloodGlucoseMeter
            scope.restartEffect(
                id = "set_bloodglucosemeter",
                effect = SetBloodGlucoseMeterEffect(dispatcherProvider, viewModel, bloodGlucoseMeter)
            )
            // The state is not changed here; the picked meter is only passed on to the started
            // effect.
            return scope.previousState
        }

        return reducer.previousState
    }
}
