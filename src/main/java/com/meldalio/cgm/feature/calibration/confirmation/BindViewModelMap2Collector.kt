package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.FlowCollector

// Maps each state to its formatted glucose concentration text.
internal class BindViewModelMap2Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Non-State input throws here; each State emits its string, even if unchanged from before.
        val it = value as CalibrationConfirmationViewModel.State
        return collector.emit(it.calibrationValueStrings.glucoseConcentrationString)
    }
}
