/*
 * Builds a ViewSyncState from three values and hands it to the view model's viewSyncStateMediator:
 * the graph as source, the previous state's highlighted id, and the scroll center narrowed to
 * Float.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.ui.components.graph.api.GraphEvent

/**
 * Reports the graph's scroll position and highlighted item to the view sync mediator.
 */
internal class ViewSyncEffect(
    private val previousState: GraphViewModel.State,
    private val scrollEvent: GraphEvent.ScrollEvent,
    private val viewModel: GraphViewModel,
) {
    suspend operator fun invoke(scope: EffectActionScope<GraphViewModel.Action>) {
        // The id is read from previousState, so it is the highlight that was held before this
        // scroll was handled.
        val state = ViewSyncState(
            Source.GRAPH,
            previousState.highlightedId,
            scrollEvent.centerX.value.toFloat()
        )
        viewModel.viewSyncStateMediator.provideViewSyncState(state)
    }
}
