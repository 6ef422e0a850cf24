/*
 * Reduces each state to a pair of flags, the first for whether an error is shown and the second
 * for whether no list position is selected.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorAndSelectionCollector(
    private val downstream: FlowCollector<Pair<Boolean, Boolean>>
) : FlowCollector<CarbInsulinRatioViewModel.State> {

    override suspend fun emit(value: CarbInsulinRatioViewModel.State) {
        // Every state emits a pair with no filtering; for example, selectedPosition equal to
        // NO_POSITION (-1) gives true as the second flag.
        downstream.emit(
            value.isErrorDisplayed to (value.selectedPosition == RecyclerView.NO_POSITION)
        )
    }
}
