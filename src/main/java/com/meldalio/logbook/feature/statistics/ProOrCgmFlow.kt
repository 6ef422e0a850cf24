/*
 * Maps each upstream ProState to a single Boolean, read from the state and from the view model at
 * the moment of each emission.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.pro.ProState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProOrCgmFlow(
    private val unsafeTransform: Flow<ProState>,
    private val viewModel: StatisticsViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // isCgmUser is re-read for each emission, so a change to it shows only when the next
        // ProState arrives.
        unsafeTransform.collect { proState ->
            // CGM users are treated like pro users.
            collector.emit(proState.isPro || viewModel.isCgmUser)
        }
    }
}
