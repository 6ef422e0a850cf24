/*
 * Forwards a value to the wrapped collector only when it is a ListElementEvent.LogEntryScrolled.
 * Every other object, including other event kinds, is dropped silently.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent

import kotlinx.coroutines.flow.FlowCollector

class LogEntryScrolledCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is ListElementEvent.LogEntryScrolled) {
            collector.emit(value)
        }
    }
}
