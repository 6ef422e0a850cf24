/*
 * Type-checks each upstream value and emits it downstream unchanged.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values that are Error states.
internal class BindViewModelFilterIsInstance2Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Nulls and non-Error values fail this check and are dropped without throwing, so emit
        // simply returns.
        if (value is CalibrationConfirmationViewModel.CalibrationState.Error) {
            val item = value
            return collector.emit(item)
        }
    }
}
