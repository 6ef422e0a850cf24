/*
 * Turns every State into a Boolean and emits it, so unlike the filters it sends exactly one value
 * downstream per upstream value.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.FlowCollector

// Maps each state to whether the calibration is being confirmed.
internal class BindViewModelMap3Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val item = value as CalibrationConfirmationViewModel.State
        // A Confirming state gives true, while Success or Error give false, and that false is
        // still emitted.
        val condition = item.calibrationState == CalibrationConfirmationViewModel.CalibrationState.Confirming
        return collector.emit(condition)
    }
}
