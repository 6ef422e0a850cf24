/*
 * Forwards each received State's calibrationState to the downstream collector, suspending until
 * downstream accepts it. It drops nothing, so repeated equal states are all forwarded.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.CalibrationState
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class InlinedMap4Collector(
    private val downstream: FlowCollector<CalibrationState>
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        downstream.emit(value.calibrationState)
    }
}
