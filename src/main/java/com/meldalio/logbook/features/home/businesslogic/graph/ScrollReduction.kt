/*
 * Reduces Scroll actions for the graph. A page load may start when the scroll center moves left of
 * the reload position. The state change itself is done by the view model's scrolling reducer. An
 * external effect clears any highlighting the scroll replaced or dropped, and, when the action
 * asks for it, the new center and highlighted marker are published to the view sync mediator. The
 * loaded page comes back as a PageLoaded action, which PageLoadedReduction applies.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.ExternalEffect
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.State
import com.meldalio.logbook.features.home.businesslogic.scrolling.Source
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncState

internal class ScrollReduction(
    private val viewModel: GraphViewModel
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(scope: ReductionScope<State, Action>): State {
        val action = scope.action

        return if (action is Action.Scroll) {
            val forkScope = scope.fork(action, scope.previousState)
            val state = forkScope.previousState
            val loadedDataTimeStamp = state.loadedDataTimeStamp
            // The trigger is the x position of the loaded-data timestamp shifted by
            // GRAPH_PAGE_RELOAD_OFFSET. A center with a smaller x requests another page, but only
            // while graphRatios is set.
            val loadMoreXPosition =
                toX(loadedDataTimeStamp + GraphViewModel.GRAPH_PAGE_RELOAD_OFFSET)

            if (state.graphRatios != null && forkScope.action.centerX < loadMoreXPosition) {
                // The loader receives the pre-scroll state, and its result is dispatched instead
                // of returned, so the state this reduction returns never contains the new page.
                forkScope.singleEffect("loadPage") {
                    val page = viewModel.graphDataLoader.loadPage(state)
                    dispatch(Action.PageLoaded(page))
                }
            }

            val newState =
                viewModel.graphScrollingReducer.reduce(state, forkScope.action)

            // cleanup for highlightedGroupedMarkers
            if (state.highlightedGroupedMarkers != null && newState.highlightedGroupedMarkers != state.highlightedGroupedMarkers) {
                forkScope.externalEffect(
                    ExternalEffect.RemoveHighlightingFor(
                        state.highlightedGroupedMarkers
                    )
                )
            }

            // sync
            if (forkScope.action.shouldUpdateViewSyncState) {
                // Built from newState, so the mediator sees the center and marker id after this
                // scroll. The id is null when nothing remains highlighted.
                forkScope.singleEffect("updateViewSyncState") {
                    val syncState = ViewSyncState(
                        source = Source.GRAPH,
                        markerId = newState.highlightedGroupedMarkers?.id,
                        graphCenterX = newState.centerX,
                    )
                    viewModel.viewSyncMediator.provideViewSyncState(syncState)
                }
            }
            newState
        } else {
            scope.previousState
        }
    }
}
