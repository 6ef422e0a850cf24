/*
 * Builds one pair per State, with nextCalibration first and factoryCalibrated second, and emits it
 * downstream. A null nextCalibration is passed through unchanged.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class InlinedMap5Collector(
    private val downstream: FlowCollector<Pair<NextCalibration?, Boolean>>
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        downstream.emit(value.nextCalibration to value.factoryCalibrated)
    }
}
