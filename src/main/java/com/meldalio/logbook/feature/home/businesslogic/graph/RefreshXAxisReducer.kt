/*
 * Reducer for RefreshXAxis that moves the right end of the graph's x-axis to the current time plus
 * a stored offset. When autoscroll is on, it also emits a scroll effect to that same coordinate.
 * Other actions pass the state through unchanged.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.State
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.therapygraph.coordinate.asX

internal class RefreshXAxisReducer : (ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>) -> State {

    override fun invoke(context: ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>): State {
        val action = context.action
        if (action is Action.RefreshXAxis) {
            with(
                context.fork(
                    action = action,
                    previousState = context.previousState,
                )
            ) {
                val currentGraphSpace = previousState.graphSpace
                // Without a stored offset the action does nothing: the previous state is returned
                // and no scroll effect is emitted.
                val offsetFromNowToGraphEndX = previousState.offsetFromNowToGraphEndX
                    ?: return previousState

                // For example, if now maps to x = 1000 and the offset is 60, the new max is 1060.
                // A negative offset puts the axis end before now.
                val currentTimePlusOffset = CurrentTime.getNowInstant().asX + offsetFromNowToGraphEndX

                // Only xAxis.max changes; xAxis.min and the rest of graphSpace are copied from the
                // previous state.
                val newGraphSpace = currentGraphSpace.copy(
                    xAxis = currentGraphSpace.xAxis.copy(
                        max = currentTimePlusOffset,
                    )
                )

                // trigger automatic scrolling to current value if configured to do so
                if (previousState.autoscrollToCurrentValue) {
                    externalEffect(
                        /* name = */ "graph_scroll",
                        /* effect = */ GraphViewModel.ExternalEffect.ScrollTo(
                            xCoordinate = currentTimePlusOffset,
                        ),
                    )
                }

                return previousState.copy(graphSpace = newGraphSpace)
            }
        } else {
            return context.previousState
        }
    }
}
