/*
 * Forwards a value to the wrapped collector only when it is a ListElementEvent.CardDismissed.
 * Every other object, including other event kinds, is dropped.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent

import kotlinx.coroutines.flow.FlowCollector

class CardDismissedCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is ListElementEvent.CardDismissed) {
            collector.emit(value)
        }
    }
}
