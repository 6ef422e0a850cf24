/*
 * Handles the UnpairSensor action. It records a detail-screen tracking event, tagged with the
 * current device status, as STOP_SENSOR, then emits ConfirmUnpair rather than starting a
 * disconnect directly. The state stays unchanged.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.Action
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.ExternalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.State
import com.meldalio.cgm.common.deviceoverview.tracking.DeviceDetailScreenTrack

internal class UnpairSensorReducer : DeviceOverviewReducer {

    override fun ReductionScope<State, Action>.reduce(): State =
        if (action is Action.UnpairSensor) {
            val scope = fork(action, previousState)
            DeviceDetailScreenTrack.trackAction(
                scope.previousState.status,
                DeviceDetailScreenTrack.Action.STOP_SENSOR
            )
            // StartDisconnectFlow is emitted only by the UnpairSensorConfirmed reducer. This step
            // asks for confirmation and does nothing more.
            scope.externalEffect(ExternalEffect.ConfirmUnpair)
            scope.previousState
        } else previousState
}
