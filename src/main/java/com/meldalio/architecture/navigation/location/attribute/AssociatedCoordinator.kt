/*
 * Location attribute wrapping one coordinator of any type, looked up through its companion key.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.LocationAttribute

@InternalNavigationApi
public data class AssociatedCoordinator(val coordinator: Coordinator<*>) : LocationAttribute<AssociatedCoordinator> {

    /**
     * Returns the companion object, so all instances share a single key regardless of coordinator.
     */
    override val key: LocationAttribute.Key<AssociatedCoordinator>
        get() = AssociatedCoordinator // the companion object

    public companion object : LocationAttribute.Key<AssociatedCoordinator>()
}
