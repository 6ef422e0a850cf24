/*
 * Turns each emitted list into a set before passing it downstream, so duplicates by equality are
 * dropped.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import kotlinx.coroutines.flow.FlowCollector

class RalneNexSetCollector<T>(private val downstream: FlowCollector<Set<T>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        downstream.emit(value.toSet())
    }
}
