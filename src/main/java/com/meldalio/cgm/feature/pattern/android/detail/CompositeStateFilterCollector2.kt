/*
 * Lets only composite UI states reach the wrapped collector.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class CompositeStateFilterCollector2<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null value also fails this check and is dropped.
        if (value !is CgmPatternDetailFragmentViewModel.UIState.CompositeState) {
            return
        }

        downstream.emit(value)
    }
}
