/*
 * Adapts an untyped upstream flow into a flow of ToolbarConfiguration by handing each collection a
 * fresh ToolbarConfigurationCollector that also holds the fragment.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ToolbarConfigurationFlow(
    private val upstream: Flow<Any?>,
    private val fragment: BottomNavigationHostFragment
) : Flow<ToolbarConfiguration> {
    /**
     * Cold: nothing runs until collect, and every call starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<ToolbarConfiguration>) {
        upstream.collect(ToolbarConfigurationCollector(collector, fragment))
    }
}
