/*
 * Reducer that handles an UpdateReminderInProgress action by copying the composite UI state with
 * the reminder's isInProgress flag replaced. Other actions, and states that are not
 * CompositeState, pass through unchanged.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class UpdateReminderInProgressReducer : (ReductionScope<CgmPatternDetailFragmentViewModel.Action,
    CgmPatternDetailFragmentViewModel.Action, CgmPatternDetailFragmentViewModel.UIState,
    CgmPatternDetailFragmentViewModel.ExternalEffect>) ->
    CgmPatternDetailFragmentViewModel.UIState {
    override fun invoke(scope: ReductionScope<CgmPatternDetailFragmentViewModel.Action,
        CgmPatternDetailFragmentViewModel.Action, CgmPatternDetailFragmentViewModel.UIState,
        CgmPatternDetailFragmentViewModel.ExternalEffect>): CgmPatternDetailFragmentViewModel.UIState {
        return when (scope.action) {
            is CgmPatternDetailFragmentViewModel.Action.UpdateReminderInProgress -> {
                val newScope = scope.fork(
                    scope.action,
                    scope.previousState
                )
                // Non-composite states are returned untouched, so a progress update arriving in
                // any other state has no effect.
                when (val previousState = newScope.previousState) {
                    is CgmPatternDetailFragmentViewModel.UIState.CompositeState -> {
                        previousState.copy(
                            reminderData = previousState.reminderData?.copy(
                                isInProgress = newScope.action.isInProgress
                            )
                        )
                    }
                    else -> previousState
                }
            }
            else -> scope.previousState
        }
    }

}
