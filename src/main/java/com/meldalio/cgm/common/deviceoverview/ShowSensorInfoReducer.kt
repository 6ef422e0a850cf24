/*
 * Handles the ShowSensorInfo action. It records a detail-screen tracking event, tagged with the
 * current device status, as SENSOR_INFO, then emits HostingAppShowSensorInfo for the hosting app.
 * The state is returned unchanged.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.Action
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.ExternalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.State
import com.meldalio.cgm.common.deviceoverview.tracking.DeviceDetailScreenTrack

internal class ShowSensorInfoReducer : DeviceOverviewReducer {

    override fun ReductionScope<State, Action>.reduce(): State =
        if (action is Action.ShowSensorInfo) {
            // The status for tracking comes from the forked scope's previousState. The same state
            // object is returned afterwards, so the view does not change.
            val scope = fork(action, previousState)
            DeviceDetailScreenTrack.trackAction(
                scope.previousState.status,
                DeviceDetailScreenTrack.Action.SENSOR_INFO
            )
            scope.externalEffect(ExternalEffect.HostingAppShowSensorInfo)
            scope.previousState
        } else previousState
}
