/*
 * Handles a ToggledAsAirshot action by raising a NotifyMarkedAsAirshot side effect without
 * changing state.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State

internal class ToggledAsAirshotReducer : (ReductionScope<Action, Action, State, DeleteLogEntryUseCase.ExternalEffect>) -> State {
    override fun invoke(scope: ReductionScope<Action, Action, State, DeleteLogEntryUseCase.ExternalEffect>): State {
        if (scope.action is Action.ToggledAsAirshot) {
            with(scope.fork(scope.action, scope.previousState)) {
                // The notification is emitted through the forked scope before the reducer returns.
                externalEffect(LogEntryDetailViewModel.ExternalEffect.NotifyMarkedAsAirshot)
                // The state is returned unchanged, so the effect is the only outcome of this
                // action.
                return previousState
            }
        } else {
            // Other actions leave the state untouched and raise no effect.
            return scope.previousState
        }
    }
}
