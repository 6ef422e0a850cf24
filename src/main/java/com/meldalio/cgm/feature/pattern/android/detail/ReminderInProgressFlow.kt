/*
 * Maps a flow of Boolean progress flags to a flow of actions by collecting the upstream through a
 * new ReminderInProgressCollector on every collect call.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderInProgressFlow(
    private val upstream: Flow<Boolean>,
): Flow<CgmPatternDetailFragmentViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<CgmPatternDetailFragmentViewModel.Action>) {
        upstream.collect(ReminderInProgressCollector(collector))
    }
}
