/*
 * Turns a (loading, recent boluses) pair into the list of recent-bolus display entries and emits
 * it downstream.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.RecentBolusEntry
import kotlinx.coroutines.flow.FlowCollector

class RecentBolusEntriesCollector(
    private val downstream: FlowCollector<List<RecentBolusEntry>>,
) : FlowCollector<Pair<Boolean, List<RecentBolus>?>> {
    override suspend fun emit(value: Pair<Boolean, List<RecentBolus>?>) {
        val (isLoading, recentBoluses) = value
        downstream.emit(
            when {
                // Loading takes precedence over any list, so (true, [a, b]) yields just [Loading]
                // and the data is not shown.
                isLoading -> listOf(RecentBolusEntry.Loading)
                // When not loading, a null list gives an empty list, just as an empty list does;
                // (false, [a]) yields [Data(a)].
                recentBoluses == null -> emptyList()
                else -> recentBoluses.map { RecentBolusEntry.Data(it) }
            }
        )
    }
}
