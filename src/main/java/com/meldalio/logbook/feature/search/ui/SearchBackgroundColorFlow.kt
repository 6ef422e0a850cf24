package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps all [Boolean] values of the base [flow] and emits its [Int] color resource id.
 */
internal class SearchBackgroundColorFlow(
    private val flow: Flow<Boolean>,
) : Flow<Int> {

    /**
     * Emits exactly one color resource id per base value, repeated values included.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(SearchBackgroundColorCollector(collector))
    }
}
