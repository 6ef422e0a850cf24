/*
 * Filters values by type, emitting only composite UI states to the wrapped collector.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class CompositeStateFilterCollector3<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value !is CgmPatternDetailFragmentViewModel.UIState.CompositeState) {
            return
        }

        // Suspends until downstream finishes with the value.
        downstream.emit(value)
    }
}
