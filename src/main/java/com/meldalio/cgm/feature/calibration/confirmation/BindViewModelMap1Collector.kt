package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.FlowCollector

// Maps each state to the color resource of its glucose concentration.
internal class BindViewModelMap1Collector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Non-State input throws here; each State yields one color, repeats passed on unchanged.
        val it = value as CalibrationConfirmationViewModel.State
        return collector.emit(it.calibrationValueColors.glucoseConcentrationColorRes)
    }
}
