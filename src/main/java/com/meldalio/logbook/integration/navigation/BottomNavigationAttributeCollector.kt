/*
 * Adapts a collector of optional bottom-navigation attributes so it can receive location stack
 * attribute sets, mapping each set to the attribute it holds, or null.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import kotlinx.coroutines.flow.FlowCollector

internal class BottomNavigationAttributeCollector(
    private val collector: FlowCollector<BottomNavigationAttribute?>,
) : FlowCollector<LocationStackAttributeSet> {
    override suspend fun emit(value: LocationStackAttributeSet) {
        collector.emit(value.bottomNavigationAttributeOrNull())
    }
}
