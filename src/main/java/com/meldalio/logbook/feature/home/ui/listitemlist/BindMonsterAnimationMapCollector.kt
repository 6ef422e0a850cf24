/*
 * Pairs every value from an upstream flow with one fixed ChildNavigationRoot and forwards the pair
 * downstream, so consumers know which navigation root each attribute set came from.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

class BindMonsterAnimationMapCollector<T>(
    private val downstream: FlowCollector<Pair<ChildNavigationRoot, LocationStackAttributeSet>>,
    private val childNavigationRoot: ChildNavigationRoot,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a LocationStackAttributeSet at runtime; any other type makes the cast
        // throw ClassCastException and ends collection.
        downstream.emit(childNavigationRoot to value as LocationStackAttributeSet)
    }
}
