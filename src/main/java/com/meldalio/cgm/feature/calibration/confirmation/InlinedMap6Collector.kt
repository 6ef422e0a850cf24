/*
 * Emits the calibrationState of every incoming State downstream and suspends until it is accepted.
 * Nothing is filtered, so consecutive duplicate states are all forwarded.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.CalibrationState
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class InlinedMap6Collector(
    private val downstream: FlowCollector<CalibrationState>
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        downstream.emit(value.calibrationState)
    }
}
