/*
 * Reducer that turns a SelectTab action into a SelectTab external effect carrying the tab position
 * and the smooth-scroll flag. The UI state stays unchanged for this action and for every other
 * action.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

internal class SelectTabReducer: (ReductionScope<CgmPatternDetailFragmentViewModel.Action,
    CgmPatternDetailFragmentViewModel.Action, CgmPatternDetailFragmentViewModel.UIState,
    CgmPatternDetailFragmentViewModel.ExternalEffect>) ->
    CgmPatternDetailFragmentViewModel.UIState {
    override fun invoke(scope: ReductionScope<CgmPatternDetailFragmentViewModel.Action,
        CgmPatternDetailFragmentViewModel.Action, CgmPatternDetailFragmentViewModel.UIState,
        CgmPatternDetailFragmentViewModel.ExternalEffect>): CgmPatternDetailFragmentViewModel.UIState {
        return when (scope.action) {
            is CgmPatternDetailFragmentViewModel.Action.SelectTab -> {
                // The fork keeps the same action and state and provides the scope on which the
                // effect below is raised.
                val newScope = scope.fork(
                    scope.action,
                    scope.previousState
                )
                // The cast reads position and smoothScroll from the forked scope's action, which
                // was forked from the action this branch matched as SelectTab.
                val action = newScope.action as CgmPatternDetailFragmentViewModel.Action.SelectTab
                newScope.externalEffect(
                    CgmPatternDetailFragmentViewModel.ExternalEffect.SelectTab(
                        action.position,
                        action.smoothScroll
                    )
                )
                // The state is returned as it was, so selecting a tab works only through the
                // external effect.
                newScope.previousState
            }
            else -> scope.previousState
        }
    }

}
