/*
 * Reduces pump hub state for CartridgeUpdateReceived by copying its cartridge into the state,
 * leaving all other fields as they were.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.managed.ReductionScope

class CartridgeReducer :
    (ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>) -> PumpHubViewModel.State {
    override fun invoke(scope: ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>): PumpHubViewModel.State {
        return with(scope) {
            // Any action other than CartridgeUpdateReceived returns previousState itself, with no
            // copy made.
            when (action) {
                is PumpHubViewModel.Action.CartridgeUpdateReceived -> {
                    scope.fork(action, previousState).run {
                        previousState.copy(
                            cartridge = (action as PumpHubViewModel.Action.CartridgeUpdateReceived).cartridge,
                        )
                    }
                }

                else -> previousState
            }
        }
    }
}
