/*
 * Reduces pump hub state for RecentBolusReceived, the action RecentBolusFlow emits, by replacing
 * recentBoluses with the action's list. Other actions return previousState unchanged.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.managed.ReductionScope

class RecentBolusReducer :
    (ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>) -> PumpHubViewModel.State {
    override fun invoke(scope: ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>): PumpHubViewModel.State {
        return with(scope) {
            when (action) {
                is PumpHubViewModel.Action.RecentBolusReceived -> {
                    scope.fork(action, previousState).run {
                        // The whole list is replaced, not merged, so an empty list clears
                        // recentBoluses.
                        previousState.copy(
                            recentBoluses = (action as PumpHubViewModel.Action.RecentBolusReceived).recentBoluses
                        )
                    }
                }

                else -> previousState
            }
        }
    }
}
