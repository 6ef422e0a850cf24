/*
 * Passes through only the true values of a Boolean flow, by wrapping each downstream collector in
 * BindActionsFilterCollector.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.adddose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindActionsFilter(private val upstream: Flow<Boolean>) :
    Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>): Unit =
        upstream.collect(BindActionsFilterCollector(collector))
}
