/*
 * Forwards each CarbInsulinRatioViewModel.State it receives to a wrapped collector as that state's
 * mode.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.FlowCollector

class ModeCollector(private val unsafeFlow: FlowCollector<BaseTimeDependantViewModel.TimeDependantMode>) :
    FlowCollector<CarbInsulinRatioViewModel.State> {
    /**
     * Suspends until the wrapped collector has handled the mode, so order and backpressure carry
     * through.
     */
    override suspend fun emit(value: CarbInsulinRatioViewModel.State) {
        unsafeFlow.emit(value.mode)
    }
}
