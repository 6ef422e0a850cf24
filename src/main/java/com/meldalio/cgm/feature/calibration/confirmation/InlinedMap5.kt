/*
 * Maps a flow of State to pairs of next calibration and factory-calibrated flag. Every collect
 * re-collects the upstream through InlinedMap5Collector, so each collector gets its own upstream
 * pass.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import com.meldalio.cgm.common.service.status.calibration.NextCalibration
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InlinedMap5(
    private val upstream: Flow<State>
) : Flow<Pair<NextCalibration?, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<NextCalibration?, Boolean>>) {
        upstream.collect(InlinedMap5Collector(collector))
    }
}
