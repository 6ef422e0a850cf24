/*
 * Exposes a state flow as a flow of horizontal position pairs. The source is collected through
 * PastValueNotNullCollector, so states without positions emit nothing.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.feature.home.ui.HomeViewModel.State
import com.meldalio.resources.tools.Px
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PastValueNotNullFlow(
    private val flow: Flow<State>,
) : Flow<Pair<Px, Px>> {
    override suspend fun collect(collector: FlowCollector<Pair<Px, Px>>) = flow.collect(
        PastValueNotNullCollector(
            collector,
        ),
    )
}
