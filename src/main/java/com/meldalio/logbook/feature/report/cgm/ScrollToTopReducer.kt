/*
 * Answers a ScrollToTop action by emitting the ScrollToTop external effect for the screen to
 * consume, leaving state unchanged. The action comes from ReselectedScrollFlow when the
 * destination is reselected.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.Action
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.ExternalEffect
import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel.State

internal class ScrollToTopReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(reducer: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = reducer.action
        if (action is Action.ScrollToTop) {
            val scope = reducer.fork(action, reducer.previousState)
            // The effect is registered on the forked scope, whose previousState is what gets
            // returned.
            scope.externalEffect(ExternalEffect.ScrollToTop)
            return scope.previousState
        }
        return reducer.previousState
    }
}
