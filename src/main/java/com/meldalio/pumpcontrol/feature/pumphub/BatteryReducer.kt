/*
 * Reduces pump hub state for BatteryUpdateReceived by copying the action's battery into the state.
 * Every other action falls through to previousState, leaving the state untouched.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.managed.ReductionScope

class BatteryReducer :
    (ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>) -> PumpHubViewModel.State {
    override fun invoke(scope: ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>): PumpHubViewModel.State {
        return with(scope) {
            // Only the matching branch builds a new state; unrelated actions return the very same
            // previousState instance.
            when (action) {
                is PumpHubViewModel.Action.BatteryUpdateReceived -> {
                    scope.fork(action, previousState).run {
                        previousState.copy(
                            battery = (action as PumpHubViewModel.Action.BatteryUpdateReceived).battery,
                        )
                    }
                }

                else -> previousState
            }
        }
    }
}
