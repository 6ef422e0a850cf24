/*
 * Forwards only PastValueChanged events to the wrapped collector; null and any other value are
 * dropped without error.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import kotlinx.coroutines.flow.FlowCollector

class PastValueChangedCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CgmStatusViewEvent.PastValueChanged) {
            collector.emit(value)
        }
    }
}
