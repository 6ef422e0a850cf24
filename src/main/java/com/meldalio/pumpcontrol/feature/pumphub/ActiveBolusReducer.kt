/*
 * Reduces pump hub state for ActiveBolusDeliveryUpdateReceived only, storing the action's
 * activeBoluses in activeBolusDelivering. Any other action returns previousState unchanged, so
 * this reducer can sit beside the others on the same action stream.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.managed.ReductionScope

class ActiveBolusReducer :
    (ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>) -> PumpHubViewModel.State {
    override fun invoke(scope: ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>): PumpHubViewModel.State {
        return with(scope) {
            when (action) {
                is PumpHubViewModel.Action.ActiveBolusDeliveryUpdateReceived -> {
                    scope.fork(action, previousState).run {
                        // copy replaces just this field and keeps the rest of the state as it was.
                        previousState.copy(
                            activeBolusDelivering = (action as PumpHubViewModel.Action.ActiveBolusDeliveryUpdateReceived).activeBoluses,
                        )
                    }
                }

                else -> previousState
            }
        }
    }
}
