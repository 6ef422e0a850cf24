/*
 * Narrows location-stack attribute sets down to the ChildNavigationRoot attribute at the top-most
 * available position and forwards only that attribute.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

class IsOnTopNotNullCollector(private val collector: FlowCollector<LocationAttribute>) : FlowCollector<LocationStackAttributeSet?> {
    // Forwards the top-most child navigation root attribute, skipping sets that have none.
    override suspend fun emit(value: LocationStackAttributeSet?) {
        // A null set throws here and ends collection. A non-null set without the attribute yields
        // null and is dropped.
        value!!.getAttributeOrNull(ChildNavigationRoot, AttributePosition.TopMostAvailable)
            ?.let { collector.emit(it) }
    }
}
