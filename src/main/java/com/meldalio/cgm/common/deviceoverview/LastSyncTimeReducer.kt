/*
 * Writes the formatted last-sync text from UpdateLastSyncTime into state. LastSyncStatusCollector
 * dispatches that action on each emission, so this reducer runs once per new string.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class LastSyncTimeReducer(

) : (ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>) -> DeviceOverviewViewModel.State {
    override fun invoke(
        reducer: ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>
    ) : DeviceOverviewViewModel.State {
        when (reducer.action) {
            is DeviceOverviewViewModel.Action.UpdateLastSyncTime -> {
                val scope = reducer.fork(
                    action = reducer.action,
                    previousState = reducer.previousState,
                )
                // Only lastSyncTimeFormatted changes, and the string is stored as given without
                // parsing or checks; any other action returns the previous state.
                return scope.previousState.copy(
                    lastSyncTimeFormatted = scope.action.lastSyncTimeFormatted,
                )
            }
            else -> {}
        }
        return reducer.previousState
    }
}
