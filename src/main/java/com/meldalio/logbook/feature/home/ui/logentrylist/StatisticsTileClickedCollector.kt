/*
 * Forwards only ListElementEvent.StatisticsTileClicked events to the wrapped collector; any other
 * value, null included, is dropped without error.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

class StatisticsTileClickedCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ListElementEvent.StatisticsTileClicked) collector.emit(value)
    }
}
