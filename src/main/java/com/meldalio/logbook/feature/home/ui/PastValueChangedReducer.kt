/*
 * Copies the pastValue and drawingAreaHorizontalPositions carried by a PastValueChanged action
 * into the home state and leaves every other field as it was. Any other action returns the
 * previous state unchanged.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.statestore.managed.ReductionScope

class PastValueChangedReducer(
) : Function1<ReductionScope, Any?> {
    override fun invoke(reducer: ReductionScope): Any? {
        val action = reducer.action
        return if (action is HomeViewModel.Action.PastValueChanged) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            val scopeAction = scope.action as HomeViewModel.Action.PastValueChanged
            (scope.previousState as HomeViewModel.State).copy(
                pastValue = scopeAction.pastValue,
                drawingAreaHorizontalPositions = scopeAction.drawingAreaHorizontalPositions,
            )
        } else {
            reducer.previousState
        }
    }
}
