package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the therapy configuration of each state, paired with the center of its
 * cached graph source data, on to [downstream].
 */
internal class BindStateMap6Collector(
    private val downstream: FlowCollector<Pair<TherapyConfiguration, Instant?>>
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        val therapyConfiguration = value.therapyConfiguration
        val cachedGraphSourceData = value.cachedGraphSourceData
        // Without cached graph source data the instant is null, but the pair is still emitted, so
        // receivers must handle a null second value.
        val instant = cachedGraphSourceData?.center
        return downstream.emit((therapyConfiguration to instant))
    }
}
