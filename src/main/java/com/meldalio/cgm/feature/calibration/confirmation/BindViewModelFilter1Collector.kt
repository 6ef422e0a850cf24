/*
 * Checks each upstream State and forwards it unchanged only when its calibrationState is a Success
 * instance.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only states whose calibration succeeded.
internal class BindViewModelFilter1Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast throws on null or on any non-State value, so the upstream must emit only State
        // objects.
        val item = value as CalibrationConfirmationViewModel.State
        val condition = item.calibrationState is CalibrationConfirmationViewModel.CalibrationState.Success
        if (condition) {
            return collector.emit(item)
        }
    }
}
