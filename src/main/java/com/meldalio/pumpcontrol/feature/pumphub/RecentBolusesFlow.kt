/*
 * A flow of (loading flag, nullable recent-bolus list) pairs taken from hub states.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentBolusesFlow(
    private val upstream: Flow<PumpHubViewModel.State>,
) : Flow<Pair<Boolean, List<RecentBolus>?>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<RecentBolus>?>>) {
        // This is the input shape that RecentBolusEntriesFlow consumes.
        upstream.collect(RecentBolusesCollector(collector))
    }
}
