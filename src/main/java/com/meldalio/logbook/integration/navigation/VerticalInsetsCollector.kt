/*
 * Forwards only the third destructuring component of each VerticalInsets value, a nullable
 * Boolean, to the wrapped collector.
 */
package com.meldalio.logbook.integration.navigation

import kotlinx.coroutines.flow.FlowCollector

internal class VerticalInsetsCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<VerticalInsets> {
    override suspend fun emit(value: VerticalInsets) {
        collector.emit(value.component3())
    }
}
