/*
 * Maps each home state to its pastValue and emits it downstream unchanged, nulls included, so each
 * state gives exactly one emission.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.ProvideGraphIndicatorAndPastValueUseCase.PastValue
import com.meldalio.logbook.feature.home.ui.HomeViewModel.State
import kotlinx.coroutines.flow.FlowCollector

internal class PastValueCollector(
    private val collector: FlowCollector<PastValue?>,
) : FlowCollector<State> {
    override suspend fun emit(value: State) = collector.emit(value.pastValue)
}
