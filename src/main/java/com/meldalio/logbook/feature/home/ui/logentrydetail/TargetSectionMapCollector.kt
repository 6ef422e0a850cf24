/*
 * Maps each detail state to its targetSection and emits it downstream, once per state, even when
 * the section has not changed.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import kotlinx.coroutines.flow.FlowCollector

internal class TargetSectionMapCollector(
    private val downstream: FlowCollector<TargetRangeSection>
) : FlowCollector<LogEntryDetailViewModel.State> {
    override suspend fun emit(value: LogEntryDetailViewModel.State) {
        value.targetSection.let { downstream.emit(it) }
    }
}
