package com.meldalio.logbook.common.logentry.core.dawn

import kotlinx.coroutines.flow.FlowCollector

// Turns every upstream list into a bare change signal.
class SpecialCollector<T>(private val downstream: FlowCollector<Unit>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Anything but a List throws here, before downstream sees it.
        value as List<*>
        downstream.emit(Unit)
    }
}
