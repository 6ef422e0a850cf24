/*
 * Forwards only the header type of each home state it receives.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateMap1Collector<T>(
    internal val unsafeFlow: FlowCollector<HomeViewModel.HeaderType>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Repeated header types pass through unchanged; nothing is filtered here.
        unsafeFlow.emit((value as HomeViewModel.State).headerType)
    }
}
