package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

internal class ConnectNewSensorReducer(

) : (ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>) -> DeviceOverviewViewModel.State {
    override fun invoke(
        reducer: ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>
    ) : DeviceOverviewViewModel.State {
        // Any other action returns the previous state unchanged, so this reducer can sit alongside
        // others handling the same action type.
        when (reducer.action) {
            is DeviceOverviewViewModel.Action.ConnectNewSensorConfirmed -> {
                val scope = reducer.fork(
                    action = reducer.action,
                    previousState = reducer.previousState,
                )
                // State stays as it was; the only result of the confirmation is emitting
                // HostingAppConnectNewSensor.
                scope.externalEffect(
                    externalEffect = DeviceOverviewViewModel.ExternalEffect.HostingAppConnectNewSensor,
                )
                return scope.previousState
            }
            else -> {}
        }
        return reducer.previousState
    }
}
