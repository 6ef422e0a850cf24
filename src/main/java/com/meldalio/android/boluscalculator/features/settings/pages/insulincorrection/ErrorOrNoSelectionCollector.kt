/*
 * Maps every state to a pair of whether an error is displayed and whether no item is selected,
 * emitting once per state.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.FlowCollector

class ErrorOrNoSelectionCollector<T>(private val downstream: FlowCollector<Pair<Boolean, Boolean>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value as InsulinCorrectionViewModel.State) {
            // The second flag is true only for a position of exactly -1: a null position gives
            // false, and so does 0.
            downstream.emit(isErrorDisplayed to (selectedPosition != null && selectedPosition == -1))
        }
    }
}
