/*
 * Handles ConflictDialogAccepted. It tells the conflict repository to clear its pending dialog,
 * then re-evaluates the home dialogs with no pending conflict dialog. Any resulting effect is
 * dispatched and the new dialogs are stored; other actions pass the previous state through.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictRepository

class ConflictDialogAcceptedReducer(
    private val lorneLinConflictRepository: LorneLinConflictRepository,
    private val homeViewModel: HomeViewModel,
) : Function1<ReductionScope, Any?> {
    override fun invoke(reducer: ReductionScope): Any? {
        val action = reducer.action
        return if (action is HomeViewModel.Action.ConflictDialogAccepted) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // The repository is cleared with true before evaluation runs, so the dialog result
            // reflects that no conflict dialog is pending.
            lorneLinConflictRepository.clearPendingDialog(true)
            val previousState = scope.previousState as HomeViewModel.State
            val result = with(homeViewModel) {
                previousState.evaluateHomeDialogs(pendingConflictDialog = null)
            }
            result.effect?.let { scope.externalEffect(it) }
            previousState.copy(homeDialogs = result.homeDialogs)
        } else {
            reducer.previousState
        }
    }
}
