/*
 * Drives the two-step flow for connecting a new sensor. ConnectNewSensor is tracked first. If the
 * current status is Expired, it goes straight to the hosting app's connect flow; otherwise it asks
 * for confirmation. ConnectNewSensorConfirmed then emits the hosting-app effect unconditionally.
 * Neither action changes state, and other actions pass through untouched.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.cgm.common.deviceoverview.tracking.DeviceDetailScreenTrack

internal class ConnectNewSensorReducer(

) : (ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>) -> DeviceOverviewViewModel.State {
    override fun invoke(
        reducer: ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>
    ) : DeviceOverviewViewModel.State {
        when (reducer.action) {
            is DeviceOverviewViewModel.Action.ConnectNewSensor -> {
                val scope = reducer.fork(
                    action = reducer.action,
                    previousState = reducer.previousState,
                )
                // Tracking runs before the branch, so the event is logged whether or not a
                // confirmation step follows.
                DeviceDetailScreenTrack.trackAction(
                    scope.previousState.status,
                    DeviceDetailScreenTrack.Action.CONNECT_NEW_SENSOR
                )

                // An expired sensor can be replaced directly; otherwise the user has to confirm first.
                val externalEffect =
                    if (scope.previousState.status is DeviceStatus.Expired) DeviceOverviewViewModel.ExternalEffect.HostingAppConnectNewSensor
                    else DeviceOverviewViewModel.ExternalEffect.ConfirmDeviceNotExpired

                scope.externalEffect(externalEffect)
                return scope.previousState
            }
            is DeviceOverviewViewModel.Action.ConnectNewSensorConfirmed -> {
                // Unlike ConnectNewSensor, this branch does not look at the status. It emits
                // HostingAppConnectNewSensor even while the sensor is still active, and it records
                // no tracking event.
                val scope = reducer.fork(
                    action = reducer.action,
                    previousState = reducer.previousState,
                )
                scope.externalEffect(
                    effect = DeviceOverviewViewModel.ExternalEffect.HostingAppConnectNewSensor,
                )
                return scope.previousState
            }
            else -> {}
        }
        return reducer.previousState
    }
}
