/*
 * Copies the connection state carried by a CgmConnectionStatusReceived action into the screen
 * state and leaves every other field as it was; any other action returns the previous state
 * unchanged.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class CgmConnectionStatusReducer(

) : (ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>) -> DeviceOverviewViewModel.State {
    override fun invoke(
        reducer: ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>
    ) : DeviceOverviewViewModel.State {
        when (reducer.action) {
            is DeviceOverviewViewModel.Action.CgmConnectionStatusReceived -> {
                val scope = reducer.fork(
                    action = reducer.action,
                    previousState = reducer.previousState,
                )
                // copy replaces only connectionState; scope.action can reach connectionState
                // because the forked scope carries the matched action type.
                return scope.previousState.copy(
                    connectionState = scope.action.connectionState,
                )
            }
            else -> {}
        }
        return reducer.previousState
    }
}
