/*
 * Runs the modified-since query with one filter and reports the outcome to the store as an action.
 * The query and toQueryResultData both run on the view model's IO dispatcher. The converted result
 * is then dispatched as OnQuerySuccess, or the failure message as OnQueryError. The
 * OnQuerySuccessReducer and OnQueryErrorReducer turn those actions into state.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.getSourceFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class QueryModifiedSinceEffect(
    private val model: QueryModifiedSinceViewModel,
    private val filter: QueryModifiedSinceFilter,
) {
    /**
     * Suspends until the query and conversion finish and the outcome has been dispatched; a
     * cancelled caller gets the CancellationException rethrown, with nothing dispatched.
     */
    suspend operator fun invoke(
        scope: EffectActionScope<QueryModifiedSinceViewModel.Action>,
    ) {
        // Any exception other than cancellation from the query or from the conversion is reported
        // as OnQueryError; cancellation is rethrown. A null
        // message becomes "Unknown error".
        runCatching {
            // The conversion sits inside withContext together with the query, so a throw from
            // either one reaches runCatching's failure branch.
            withContext(model.dispatcherProvider.io) {
                // Every query parameter comes from the filter given to the constructor;
                // sourceFilter is computed from it by getSourceFilter rather than read as a field.
                val result = model.dawn.queryModifiedSince(
                    dataType = filter.dataType,
                    modifiedSince = filter.modifiedSince,
                    changeIndexGreaterThan = filter.changeIndexGreaterThan,
                    sourceFilter = filter.getSourceFilter(),
                )
                model.toQueryResultData(result)
            }
        }.fold(
            onSuccess = { result ->
                scope.dispatch(QueryModifiedSinceViewModel.Action.OnQuerySuccess(result))
            },
            onFailure = { error ->
                if (error is CancellationException) throw error
                scope.dispatch(QueryModifiedSinceViewModel.Action.OnQueryError(error.message ?: "Unknown error"))
            },
        )
    }
}
