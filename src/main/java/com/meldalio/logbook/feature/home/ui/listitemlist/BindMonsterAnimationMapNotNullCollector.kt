/*
 * For each incoming LocationStackAttributeSet, looks up the top-most available attribute for
 * ChildNavigationRoot and forwards only attributes that are found.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

class BindMonsterAnimationMapNotNullCollector<T>(
    private val downstream: FlowCollector<LocationAttribute>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a LocationStackAttributeSet makes this cast throw
        // ClassCastException.
        val item = (value as LocationStackAttributeSet)
            .getAttributeOrNull(
                ChildNavigationRoot,
                AttributePosition.TopMostAvailable,
            ) ?: return

        // Runs only when the lookup found an attribute, because a null result returned early and
        // dropped that value.
        downstream.emit(item)
    }
}
