/*
 * Wraps a state flow so that collecting it yields each state's pastValue, nulls included. It does
 * this by collecting the source through PastValueCollector, giving one output per state.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase.PastValue
import com.meldalio.logbook.feature.home.ui.HomeViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PastValueFlow(
    private val flow: Flow<State>,
) : Flow<PastValue?> {
    override suspend fun collect(collector: FlowCollector<PastValue?>) = flow.collect(
        PastValueCollector(
            collector,
        ),
    )
}
