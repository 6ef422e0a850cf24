/*
 * Type-checks each upstream value and emits it downstream unchanged.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values that are Calibrating states.
internal class BindViewModelFilterIsInstance1Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // An is-check cannot throw: nulls and all other types are silently dropped, and emit
        // returns without sending anything.
        if (value is CalibrationConfirmationViewModel.CalibrationState.Calibrating) {
            val item = value
            return collector.emit(item)
        }
    }
}
