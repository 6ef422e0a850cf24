package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps all texts of the base [flow] to a [SearchViewModel.Action.AddFilterOption] with a note filter option.
 */
internal class AddFilterOptionFlow(
    private val flow: Flow<String>,
) : Flow<SearchViewModel.Action.AddFilterOption> {

    /**
     * Nothing is filtered here: every text, even an empty one, becomes one Note filter option
     * action.
     */
    override suspend fun collect(collector: FlowCollector<SearchViewModel.Action.AddFilterOption>) {
        flow.collect(AddFilterOptionCollector(collector))
    }
}
