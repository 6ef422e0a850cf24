/*
 * Reducer for RefreshGraphSpace that leaves the state as it is. If a viewport is stored, it asks
 * the view to restore it. It then schedules RefreshXAxisEffect, which dispatches RefreshXAxis, so
 * that RefreshXAxisReducer moves the x-axis end in its own reduction.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.State

internal class RefreshGraphSpaceReducer : (ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>) -> State {
    override fun invoke(context: ReductionScope<Action, Action, State, GraphViewModel.ExternalEffect>): State {
        val action = context.action
        if (action is Action.RefreshGraphSpace) {
            with(
                context.fork(
                    action = action,
                    previousState = context.previousState,
                )
            ) {
                val viewPort = previousState.currentViewPort
                // When no viewport is stored, no SetViewPort effect is emitted, but the x-axis
                // refresh below is still scheduled.
                if (viewPort != null) {
                    externalEffect(
                        GraphViewModel.ExternalEffect.SetViewPort(viewPort)
                    )
                }

                singleEffect(
                    "refreshXAxis",
                    RefreshXAxisEffect()
                )

                // The returned state is the same object as before; all the work for this action
                // happens in the effects.
                return previousState
            }
        } else {
            return context.previousState
        }

    }
}
