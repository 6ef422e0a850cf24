/*
 * Forwards each CarbInsulinRatioViewModel.State to a wrapped collector as its switchState, which
 * is a TimeDependantMode.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.FlowCollector

class SwitchStateCollector(private val unsafeFlow: FlowCollector<BaseTimeDependantViewModel.TimeDependantMode>) :
    FlowCollector<CarbInsulinRatioViewModel.State> {
    /**
     * Suspends until the wrapped collector has handled the switch state.
     */
    override suspend fun emit(value: CarbInsulinRatioViewModel.State) {
        unsafeFlow.emit(value.switchState)
    }
}
