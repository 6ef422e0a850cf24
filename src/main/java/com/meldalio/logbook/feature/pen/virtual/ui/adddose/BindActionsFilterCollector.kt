/*
 * Forwards each true value to the wrapped collector and drops each false one without emitting.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import kotlinx.coroutines.flow.FlowCollector

public class BindActionsFilterCollector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        if (value) unsafeFlow.emit(value)
    }
}
