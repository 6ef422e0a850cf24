/*
 * Emits each state's drawing-area horizontal positions when they are present and skips states
 * where they are null.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.feature.home.ui.HomeViewModel.State
import com.meldalio.resources.tools.Px
import kotlinx.coroutines.flow.FlowCollector

internal class PastValueNotNullCollector(
    private val collector: FlowCollector<Pair<Px, Px>>,
) : FlowCollector<State> {
    override suspend fun emit(value: State) = value.drawingAreaHorizontalPositions?.let {
        collector.emit(it)
    } ?: Unit
}
