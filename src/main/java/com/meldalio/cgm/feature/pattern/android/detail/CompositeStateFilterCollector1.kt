/*
 * Forwards only composite UI states to the downstream collector and drops every other value.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class CompositeStateFilterCollector1<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value !is CgmPatternDetailFragmentViewModel.UIState.CompositeState) {
            // Dropping returns normally, so upstream keeps emitting.
            return
        }

        downstream.emit(value)
    }
}
