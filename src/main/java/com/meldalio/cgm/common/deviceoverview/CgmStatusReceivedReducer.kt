/*
 * Maps a received CGM status onto the screen's DeviceStatus and calibration state. Ok, Warning and
 * WarmUp become Active, EndOfLife becomes Expired, and every other device state becomes Error. All
 * three branches copy calibrationState from the status. Active and Error carry the time left until
 * the reported session end, measured from the clock at the moment of reduction.
 */
package com.meldalio.cgm.common.deviceoverview

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.EndOfLifeReason
import com.meldalio.time.core.CurrentTime
import java.time.Duration

internal class CgmStatusReceivedReducer(

) : (ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>) -> DeviceOverviewViewModel.State {
    override fun invoke(
        reducer: ReductionScope<DeviceOverviewViewModel.Action, DeviceOverviewViewModel.Action, DeviceOverviewViewModel.State, DeviceOverviewViewModel.ExternalEffect>
    ) : DeviceOverviewViewModel.State {
        when (reducer.action) {
            is DeviceOverviewViewModel.Action.CgmStatusReceived -> {
                // The explicit cast pins the forked scope to CgmStatusReceived, so
                // scope.action.status is reachable in every branch below.
                val scope = reducer.fork(
                    action = reducer.action as DeviceOverviewViewModel.Action.CgmStatusReceived,
                    previousState = reducer.previousState,
                )
                // Example: if now is 10:00 and sessionEnd is 14:30 the same day, the remaining
                // duration is 4 h 30 min. A sessionEnd already past gives a negative Duration,
                // which is not clamped. Expired is flagged true for any end-of-life reason other
                // than REGULAR.
                return when (scope.action.status.deviceState) {
                    is DeviceState.InUse.Ok, is DeviceState.InUse.Warning, is DeviceState.WarmUp ->
                        scope.previousState.copy(
                            status = DeviceStatus.Active(
                                sessionRemainingDuration = Duration.between(
                                    CurrentTime.getNowZonedDateTime(),
                                    scope.action.status.sessionEnd,
                                ),
                            ),
                            calibrationState = scope.action.status.calibrationState,
                        )
                    is DeviceState.EndOfLife ->
                        scope.previousState.copy(
                            status = DeviceStatus.Expired(
                                ((scope.action.status.deviceState) as DeviceState.EndOfLife).reason != EndOfLifeReason.REGULAR
                            ),
                            calibrationState = scope.action.status.calibrationState
                        )
                    else ->
                        scope.previousState.copy(
                            status = DeviceStatus.Error(
                                sessionRemainingDuration = Duration.between(
                                    CurrentTime.getNowZonedDateTime(),
                                    scope.action.status.sessionEnd,
                                ),
                            ),
                            calibrationState = scope.action.status.calibrationState
                        )
                }
            }
            else -> {}
        }
        // Reached only for actions other than CgmStatusReceived, since every branch above returns.
        return reducer.previousState
    }
}
