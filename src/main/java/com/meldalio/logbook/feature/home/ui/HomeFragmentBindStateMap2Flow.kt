/*
 * Turns a flow of home states into a cold flow of their conflict dialog types, with no buffering
 * or deduplication between source and collector.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictDialogType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateMap2Flow(
    internal val unsafeTransform: Flow<HomeViewModel.State>,
) : Flow<LorneLinConflictDialogType> {
    /**
     * Runs the upstream collection directly in the caller's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<LorneLinConflictDialogType>) {
        unsafeTransform.collect(HomeFragmentBindStateMap2Collector(collector))
    }
}
