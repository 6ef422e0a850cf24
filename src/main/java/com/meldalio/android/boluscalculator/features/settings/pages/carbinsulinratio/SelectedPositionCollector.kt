/*
 * Forwards each state's selectedPosition, null included; any value that is not a
 * CarbInsulinRatioViewModel.State makes the cast throw.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.FlowCollector

class SelectedPositionCollector<T>(
    private val downstream: FlowCollector<Int?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as CarbInsulinRatioViewModel.State).selectedPosition.let {
            downstream.emit(it)
        }
    }
}
