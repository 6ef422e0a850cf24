/*
 * Maps a flow of view-model State to its calibrationState without an operator. Each collect call
 * collects the upstream again and wraps the caller's collector in InlinedMap4Collector, so the
 * mapping stays lazy and cold.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.CalibrationState
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InlinedMap4(
    private val upstream: Flow<State>
) : Flow<CalibrationState> {
    override suspend fun collect(collector: FlowCollector<CalibrationState>) {
        upstream.collect(InlinedMap4Collector(collector))
    }
}
