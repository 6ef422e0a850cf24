/*
 * Reducer for ViewSyncUpdated that mirrors a synced scroll position onto the graph. It always
 * emits a ScrollTo effect for that position. When the position lies left of the current x-axis
 * minimum, it also schedules UpdateGraphSpaceBoundsEffect. The state itself is returned unchanged,
 * and other actions pass through.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.State
import com.meldalio.ui.components.graph.api.entity.asX

internal class ViewSyncUpdatedReducer : (ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>) -> State {
    override fun invoke(context: ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>): State {
        val action = context.action
        if (action is Action.ViewSyncUpdated) {
            with(
                context.fork(
                    action = action,
                    previousState = context.previousState,
                )
            ) {
                val scrollPositionX = action.viewSyncState.scrollPosition.asX
                // This uses the same effect name, graph_scroll, as the autoscroll in
                // RefreshXAxisReducer.
                externalEffect(
                    /* name = */ "graph_scroll",
                    /* effect = */ GraphViewModel.ExternalEffect.ScrollTo(
                        xCoordinate = scrollPositionX,
                    ),
                )
                // The comparison is strict. With xAxis.min = 500, a scroll to 480 schedules the
                // bounds update, while a scroll to exactly 500 does not.
                if (scrollPositionX < previousState.graphSpace.xAxis.min) {
                    singleEffect(
                        /* name = */ "updateGraphSpaceBounds",
                        /* effect = */ UpdateGraphSpaceBoundsEffect()
                    )
                }

                return previousState
            }
        } else {
            return context.previousState
        }
    }
}
