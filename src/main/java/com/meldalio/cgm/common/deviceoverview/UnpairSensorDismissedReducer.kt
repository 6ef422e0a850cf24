/*
 * Handles the UnpairSensorDismissed action. It only tracks STOP_SENSOR_DISMISSED on the
 * confirmation screen tracker, and emits no external effect.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.Action
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.State
import com.meldalio.cgm.common.deviceoverview.tracking.StopSensorConfirmationScreenTrack

internal class UnpairSensorDismissedReducer : DeviceOverviewReducer {

    override fun ReductionScope<State, Action>.reduce(): State =
        if (action is Action.UnpairSensorDismissed) {
            val scope = fork(action, previousState)
            StopSensorConfirmationScreenTrack.trackAction(
                StopSensorConfirmationScreenTrack.Action.STOP_SENSOR_DISMISSED
            )
            // The state is returned unchanged, and so is the state for any other action.
            // Dismissing therefore leaves nothing behind except the tracking event.
            scope.previousState
        } else previousState
}
