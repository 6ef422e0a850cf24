/*
 * Location attribute wrapping one destination of any type, looked up through its companion key.
 */
package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.LocationAttribute

@InternalNavigationApi
public data class AssociatedDestination(val destination: Destination<*>) : LocationAttribute<AssociatedDestination> {

    /**
     * Returns the companion object, so all instances share a single key regardless of destination.
     */
    override val key: LocationAttribute.Key<AssociatedDestination>
        get() = AssociatedDestination // the companion object

    public companion object : LocationAttribute.Key<AssociatedDestination>()
}
