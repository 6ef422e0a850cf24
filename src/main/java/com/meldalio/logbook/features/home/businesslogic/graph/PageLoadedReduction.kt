/*
 * Applies a loaded page to the graph state. On PageLoaded it copies the page's graph data and
 * loaded-data timestamp into the state. It also replaces the cached past CGM data and log entries
 * and keeps every other cache field. Other actions return the previous state unchanged.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.State

internal class PageLoadedReduction : (ReductionScope<State, Action>) -> State {

    override fun invoke(scope: ReductionScope<State, Action>): State {
        val action = scope.action
        return if (action is Action.PageLoaded) {
            val forkScope = scope.fork(action, scope.previousState)
            val page = forkScope.action.page
            val state = forkScope.previousState
            // The page's lists replace the cached ones; they are not merged with them.
            state.copy(
                graphData = page.graphData,
                loadedDataTimeStamp = page.loadedDataTimeStamp,
                cachedData = state.cachedData.copy(
                    pastCgmData = page.pastCgmData,
                    allLogEntries = page.allLogEntries
                    )
            )
        } else {
            scope.previousState
        }
    }
}
