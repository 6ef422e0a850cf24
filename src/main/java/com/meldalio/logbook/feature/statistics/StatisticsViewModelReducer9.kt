/*
 * Reduces a statistics state when UserIsProChanged arrives: it forks the scope and returns a copy
 * of the previous State with only isPro replaced by the action's flag.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.architecture.statestore.managed.ReductionScope

class StatisticsViewModelReducer9 : Function1<ReductionScope, Any> {
    override operator fun invoke(reducer: ReductionScope): Any {
        return when (reducer.action) {
                is StatisticsViewModel.Action.UserIsProChanged -> {
                    val forkedScope = reducer.fork(reducer.action, reducer.previousState)
                    (forkedScope.previousState as StatisticsViewModel.State).copy(
                        isPro = (forkedScope.action as StatisticsViewModel.Action.UserIsProChanged).isPro
                    )
                }
                else -> {
                    // Any other action returns the previous state as is.
                    reducer.previousState
                }
            }
    }
}
