/*
 * Reducer that turns an OnQueryError action into an error state and emits RefreshFinished as an
 * external effect. It drops any earlier result, stops loading and stores the message. Any other
 * action gets the previous state back unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class OnQueryErrorReducer : (ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>) -> QueryModifiedSinceViewModel.State {
    override fun invoke(
        reducer: ReductionScope<QueryModifiedSinceViewModel.Action, QueryModifiedSinceViewModel.State>,
    ): QueryModifiedSinceViewModel.State {
        if (reducer.action is QueryModifiedSinceViewModel.Action.OnQueryError) {
            // fork gives a scope typed to OnQueryError, so scope.action.error can be read below
            // without another cast.
            val scope = reducer.fork(
                reducer.action as QueryModifiedSinceViewModel.Action.OnQueryError,
                reducer.previousState,
            )
            scope.externalEffect(QueryModifiedSinceViewModel.ExternalEffect.RefreshFinished)
            // result is cleared so that an earlier successful result is not shown alongside the
            // new error.
            return scope.previousState.copy(
                result = null,
                isLoading = false,
                error = scope.action.error,
            )
        }
        return reducer.previousState
    }
}
