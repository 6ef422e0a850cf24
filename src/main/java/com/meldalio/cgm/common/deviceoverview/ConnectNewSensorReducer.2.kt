/*
 * Handles the ConnectNewSensor action. It records a detail-screen tracking event tagged with the
 * current device status, then emits one of two external effects chosen by that status, and returns
 * the state unchanged.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.Action
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.ExternalEffect
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel.State
import com.meldalio.cgm.common.deviceoverview.tracking.DeviceDetailScreenTrack

internal class ConnectNewSensorReducer : DeviceOverviewReducer {

    override fun ReductionScope<State, Action>.reduce(): State =
        if (action is Action.ConnectNewSensor) {
            // The tracking call and the effect both use this forked scope. Any action other than
            // ConnectNewSensor skips all of it.
            val scope = fork(action, previousState)
            DeviceDetailScreenTrack.trackAction(
                scope.previousState.status,
                DeviceDetailScreenTrack.Action.CONNECT_NEW_SENSOR
            )

            // An expired sensor can be replaced directly; otherwise the user has to confirm first.
            val externalEffect =
                if (scope.previousState.status is DeviceStatus.Expired) ExternalEffect.HostingAppConnectNewSensor
                else ExternalEffect.ConfirmDeviceNotExpired

            // Only the Expired type is checked, so both Expired(withFaultyEndOfLife = true) and
            // Expired(false) yield HostingAppConnectNewSensor. Active, Error and NotConnected all
            // yield ConfirmDeviceNotExpired.
            scope.externalEffect(externalEffect)
            scope.previousState
        } else previousState
}
