/*
 * Reducer for MeasurementExpired: it marks the last measurement as expired, replaces the value
 * with NoValue with an unknown trend, resets the mode to Unknown, and decides whether the gap
 * counts as warm-up or as an error. Other actions return the previous state unchanged.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime

class MeasurementExpiredReducer :
    (ReductionScope<StatusViewModel.State, StatusViewModel.Action>) -> StatusViewModel.State {

    override fun invoke(reducer: ReductionScope<StatusViewModel.State, StatusViewModel.Action>): StatusViewModel.State {
        val action = reducer.action
        if (action !is StatusViewModel.Action.MeasurementExpired) {
            return reducer.previousState
        }
        val scope = reducer.fork(action, reducer.previousState)
        val previousState = scope.previousState

        val device = previousState.cgmStatus?.deviceState
        val previousCurrentValue = previousState.currentValue

        // The warm-up end is taken from the device state first and otherwise from an earlier
        // InWarmUp reason, so warm-up is kept even when cgmStatus is null.
        val warmUpUntil= if (device is DeviceState.WarmUp) {
            device.until
        } else if (previousCurrentValue is CurrentValue.NoValue) {
            previousCurrentValue.noValueReason.let { if (it is NoValueReason.InWarmUp) it.until else null }
        } else {
            null
        }
        // Still in warm-up while its end lies in the future, otherwise the missing value is an error
        val noValueReason = if (warmUpUntil != null && CurrentTime.getNowInstant() < warmUpUntil.toInstant()) {
            // For example, with warm-up until 10:30, a check at 10:20 keeps InWarmUp, but at
            // exactly 10:30 or later the strict comparison yields InError.
            NoValueReason.InWarmUp(warmUpUntil)
        } else {
            NoValueReason.InError
        }

        return previousState.copy(
            lastMeasurementExpired = true,
            currentValue = CurrentValue.NoValue(
                trendDirection = TrendDirection.UNKNOWN,
                noValueReason = noValueReason,
            ),
            currentMode = Mode.Unknown
        ).also {
            // Logs only on the change from not expired to expired, so repeated expirations stay
            // quiet while the state is still rebuilt.
            if (!previousState.lastMeasurementExpired) {
                Log.d("StatusViewModel", "lastMeasurementExpired changed to true, noValueReason=$noValueReason")
            }
        }
    }
}
