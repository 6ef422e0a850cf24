/*
 * Forwards only ListElementEvent.StatClicked events to the wrapped collector; any other value,
 * null included, is dropped without error.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import kotlinx.coroutines.flow.FlowCollector

class StatClickedCollector(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ListElementEvent.StatClicked) collector.emit(value)
    }
}
