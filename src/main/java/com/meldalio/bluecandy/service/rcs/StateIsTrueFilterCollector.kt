/*
 * Passes true values downstream and drops false ones; for example, upstream true, false, true
 * yields true, true.
 */
package com.meldalio.bluecandy.service.rcs

import kotlinx.coroutines.flow.FlowCollector

class StateIsTrueFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
