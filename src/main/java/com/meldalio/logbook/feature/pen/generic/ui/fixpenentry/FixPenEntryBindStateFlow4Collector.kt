/*
 * Forwards each emitted view model state downstream as just its isMarkedAsAirshot flag, one
 * Boolean per state, in upstream order.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import kotlinx.coroutines.flow.FlowCollector

internal class FixPenEntryBindStateFlow4Collector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<FixPenEntryViewModel.State> {
    override suspend fun emit(value: FixPenEntryViewModel.State) {
        return downstream.emit(value.isMarkedAsAirshot)
    }
}
