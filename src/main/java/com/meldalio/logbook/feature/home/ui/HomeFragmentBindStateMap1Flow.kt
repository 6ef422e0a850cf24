/*
 * Exposes the header type of each home state as its own cold flow, mapped element by element.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateMap1Flow(
    internal val unsafeTransform: Flow<HomeViewModel.State>,
) : Flow<HomeViewModel.HeaderType> {
    override suspend fun collect(collector: FlowCollector<HomeViewModel.HeaderType>) {
        // Each collect subscribes to the source anew.
        unsafeTransform.collect(HomeFragmentBindStateMap1Collector(collector))
    }
}
