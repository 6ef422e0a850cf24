package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each state of [upstream] to its therapy configuration and the center of
 * its cached graph source data.
 */
internal class BindStateMap6Flow(
    private val upstream: Flow<State>
) : Flow<Pair<TherapyConfiguration, Instant?>> {

    /**
     * Emits a pair for every upstream state, including states without cached graph source data,
     * whose instant is null.
     */
    override suspend fun collect(collector: FlowCollector<Pair<TherapyConfiguration, Instant?>>) {
        return upstream.collect(
            BindStateMap6Collector(collector)
        )
    }
}
