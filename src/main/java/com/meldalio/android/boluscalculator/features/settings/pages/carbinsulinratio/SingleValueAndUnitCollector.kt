/*
 * Reduces each state to its single displayed value paired with its carb unit, and emits one pair
 * for every state.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import kotlinx.coroutines.flow.FlowCollector

internal class SingleValueAndUnitCollector(
    private val downstream: FlowCollector<Pair<String?, CarbsUnit?>>,
) : FlowCollector<CarbInsulinRatioViewModel.State> {

    override suspend fun emit(value: CarbInsulinRatioViewModel.State) {
        // Either half may be null; the receiver has to handle a missing value or unit.
        downstream.emit(
            value.singleDisplayedValue to value.carbUnit
        )
    }
}
