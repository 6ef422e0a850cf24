/*
 * Handles the CalibrateSensor action without changing state. It records a tracking event tagged
 * with the current device status, then emits the StartCalibration external effect so the view
 * model's host can start calibration. Any other action passes through, and the previous state is
 * returned as is.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.cgm.common.deviceoverview.tracking.DeviceDetailScreenTrack

internal class CalibrateSensorReducer(

) : (ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>) -> DeviceOverviewViewModel.State {
    override fun invoke(
        reducer: ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>
    ) : DeviceOverviewViewModel.State {
        when (reducer.action) {
            is DeviceOverviewViewModel.Action.CalibrateSensor -> {
                val scope = reducer.fork(
                    action = reducer.action,
                    previousState = reducer.previousState,
                )
                // Tracking reads the status from the state before this action, so the event
                // reflects what the user saw when they chose to calibrate.
                DeviceDetailScreenTrack.trackAction(
                    deviceStatus = scope.previousState.status,
                    action = DeviceDetailScreenTrack.Action.CALIBRATE_SENSOR,
                )
                scope.externalEffect(
                    effect = DeviceOverviewViewModel.ExternalEffect.StartCalibration,
                )
                return scope.previousState
            }
            else -> {}
        }
        return reducer.previousState
    }
}
