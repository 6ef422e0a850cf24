/*
 * Reduces an airshot-toggle integrity error into an error side effect and state that clears the
 * airshot update flag.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.home.businesslogic.usecase.DeleteLogEntryUseCase
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.Action
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State

internal class IntegrityErrorReducer : (ReductionScope<Action, Action, State, DeleteLogEntryUseCase.ExternalEffect>) -> State {
    override fun invoke(scope: ReductionScope<Action, Action, State, DeleteLogEntryUseCase.ExternalEffect>): State {
        // Any other action returns the previous state unchanged, with no effect.
        if (scope.action is Action.IntegrityErrorDuringAirshotToggle) {
            // The forked scope carries the action with its narrowed type, which is what makes
            // action.message reachable below.
            with(scope.fork(scope.action, scope.previousState)) {
                externalEffect(DeleteLogEntryUseCase.ExternalEffect.ShowIntegrityError(action.message))
                // Clearing isUpdatingAirshot ends the in-progress marker for the failed toggle,
                // while every other state field is kept.
                return previousState.copy(
                    isUpdatingAirshot = false,
                )
            }
        } else {
            return scope.previousState
        }
    }
}
