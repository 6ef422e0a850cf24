/*
 * Wraps an upstream flow of menu items so that each collection emits, for every item, the
 * fragment's bottom navigation entry looked up by that item's id.
 */
package com.meldalio.logbook.integration.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindBottomNavigationViewMapFlow(
    private val upstream: Flow<Any?>,
    private val fragment: BottomNavigationHostFragment,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector = BindBottomNavigationViewMapCollector<Any?>(downstream = collector, fragment = fragment))
    }
}
