/*
 * On SetGraphXSpan, recomputes graphXSpan through GraphSizeHelper from the state's current therapy
 * configuration, so the span comes from state and not from the action. Other actions leave the
 * state unchanged.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.State

internal class SetGraphXSpanReduction : (ReductionScope<State, Action>) -> State {

    override fun invoke(scope: ReductionScope<State, Action>): State {
        return if (scope.action is Action.SetGraphXSpan) {
            val forkScope = scope.fork(scope.action, scope.previousState)
            val frontState = forkScope.previousState
            // Only graphXSpan changes, and every other field is copied as is.
            frontState.copy(
                graphXSpan = GraphSizeHelper.getGraphXSpan(forkScope.previousState.therapyConfiguration)
            )
        } else {
            scope.previousState
        }
    }
}
