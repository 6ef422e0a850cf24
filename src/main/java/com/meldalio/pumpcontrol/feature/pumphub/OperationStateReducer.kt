/*
 * Reduces pump hub state for OperationStateUpdateReceived by converting the action's
 * operationState with the toOperationStatus extension and storing the result as operationStatus.
 * All other actions return previousState unchanged.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.pumpcontrol.feature.pumphub.extension.toOperationStatus

class OperationStateReducer :
    (ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>) -> PumpHubViewModel.State {
    override fun invoke(scope: ReductionScope<PumpHubViewModel.State, PumpHubViewModel.Action>): PumpHubViewModel.State {
        return with(scope) {
            when (action) {
                is PumpHubViewModel.Action.OperationStateUpdateReceived -> {
                    scope.fork(action, previousState).run {
                        // This reducer stores only the converted status, not the raw
                        // operationState.
                        previousState.copy(
                            operationStatus = (action as PumpHubViewModel.Action.OperationStateUpdateReceived).operationState.toOperationStatus()
                        )
                    }
                }

                else -> previousState
            }
        }
    }
}
