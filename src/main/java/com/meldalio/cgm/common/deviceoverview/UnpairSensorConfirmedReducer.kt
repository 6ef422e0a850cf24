/*
 * Handles the UnpairSensorConfirmed action. It tracks STOP_SENSOR_CONFIRMED on the stop-sensor
 * confirmation screen tracker, then emits StartDisconnectFlow as an external effect. The state is
 * returned untouched.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.Action
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.ExternalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.State
import com.meldalio.cgm.common.deviceoverview.tracking.StopSensorConfirmationScreenTrack

internal class UnpairSensorConfirmedReducer : DeviceOverviewReducer {

    override fun ReductionScope<State, Action>.reduce(): State =
        if (action is Action.UnpairSensorConfirmed) {
            val scope = fork(action, previousState)
            // Unlike the detail-screen reducers, this tracking call takes no device status, only
            // the confirmation action.
            StopSensorConfirmationScreenTrack.trackAction(
                StopSensorConfirmationScreenTrack.Action.STOP_SENSOR_CONFIRMED
            )
            // This is the only reducer here that emits StartDisconnectFlow. Other actions fall
            // through with previousState.
            scope.externalEffect(ExternalEffect.StartDisconnectFlow)
            scope.previousState
        } else previousState
}
