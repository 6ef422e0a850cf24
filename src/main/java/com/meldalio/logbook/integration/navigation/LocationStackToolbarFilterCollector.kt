/*
 * Casts each upstream value to the location toolbar configuration type, converts it with the host
 * fragment's toToolbarConfiguration and emits only non-null results, so null inputs and null
 * conversions are dropped.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.FlowCollector

class LocationStackToolbarFilterCollector<T>(
    private val collector: FlowCollector<ToolbarConfiguration?>,
    private val fragment: MainHostFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val flattened = (value as com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration?)
            ?.let(fragment::toToolbarConfiguration)
        if (flattened != null) {
            collector.emit(flattened)
        }
    }
}
