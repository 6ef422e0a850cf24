/*
 * Reducer that turns an OnQuerySuccess action into a state holding the converted result, with
 * loading and error cleared. It emits RefreshFinished as an external effect, and any other action
 * gets the previous state back unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class OnQuerySuccessReducer : (ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>) -> QueryModifiedSinceViewModel.State {
    override fun invoke(
        reducer: ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>,
    ): QueryModifiedSinceViewModel.State {
        if (reducer.action is QueryModifiedSinceViewModel.Action.OnQuerySuccess) {
            val scope = reducer.fork(
                reducer.action as QueryModifiedSinceViewModel.Action.OnQuerySuccess,
                reducer.previousState,
            )
            // The error reducer emits this same effect, so a query that ends either way produces
            // RefreshFinished once.
            scope.externalEffect(QueryModifiedSinceViewModel.ExternalEffect.RefreshFinished)
            // error is cleared so that a message from an earlier failed query does not stay beside
            // the new result.
            return scope.previousState.copy(
                result = scope.action.result,
                isLoading = false,
                error = null,
            )
        }
        return reducer.previousState
    }
}
