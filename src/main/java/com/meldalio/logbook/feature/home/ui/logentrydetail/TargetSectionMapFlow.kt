/*
 * Flow of target range sections derived from the state flow. Each collect wraps the given
 * collector in TargetSectionMapCollector and collects upstream, so mapping happens lazily for each
 * collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TargetSectionMapFlow(
    private val upstream: Flow<LogEntryDetailViewModel.State>
) : Flow<TargetRangeSection> {
    override suspend fun collect(collector: FlowCollector<TargetRangeSection>) {
        upstream.collect(TargetSectionMapCollector(collector))
    }
}
