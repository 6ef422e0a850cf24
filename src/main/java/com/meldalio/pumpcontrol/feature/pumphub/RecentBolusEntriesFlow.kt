/*
 * A flow of recent-bolus display entries built from a flow of (loading flag, nullable bolus list)
 * pairs.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.RecentBolusEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentBolusEntriesFlow(
    private val upstream: Flow<Pair<Boolean, List<RecentBolus>?>>,
) : Flow<List<RecentBolusEntry>> {

    override suspend fun collect(collector: FlowCollector<List<RecentBolusEntry>>) {
        // Each collect wraps the caller's collector, so every upstream pair produces exactly one
        // entry list.
        upstream.collect(RecentBolusEntriesCollector(collector))
    }
}
