/*
 * Reduces pump hub state for ConnectionStateUpdateReceived by storing the inverse of its
 * isConnected flag as isDisconnected. Other actions return previousState unchanged.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.managed.ReductionScope

class ConnectionStateReducer :
    (ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>) -> PumpHubViewModel.State {
    override fun invoke(scope: ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>): PumpHubViewModel.State {
        return with(scope) {
            when (action) {
                is PumpHubViewModel.Action.ConnectionStateUpdateReceived -> {
                    scope.fork(action, previousState).run {
                        // The flag is negated: isConnected = true stores isDisconnected = false,
                        // and isConnected = false stores true.
                        previousState.copy(
                            isDisconnected = !(action as PumpHubViewModel.Action.ConnectionStateUpdateReceived).isConnected,
                        )
                    }
                }

                else -> previousState
            }
        }
    }
}
