/*
 * Wraps a flow of location stack attribute sets as a flow of optional bottom-navigation
 * attributes. Each collect call collects upstream anew through BottomNavigationAttributeCollector,
 * and repeated values are not filtered.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomNavigationAttributeFlow(
    private val upstream: Flow<LocationStackAttributeSet>,
) : Flow<BottomNavigationAttribute?> {
    override suspend fun collect(collector: FlowCollector<BottomNavigationAttribute?>) {
        upstream.collect(BottomNavigationAttributeCollector(collector))
    }
}
