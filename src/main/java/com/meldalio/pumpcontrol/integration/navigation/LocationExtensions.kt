/*
 * Finishes the children of a location that are associated with the given destination and whose
 * state is ACTIVE or earlier.
 */
package com.meldalio.pumpcontrol.integration.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.associatedDestination

internal fun Location.finishChildrenOn(destination: Destination<*>) {
    // The state comparison uses the order of Location.State, so any child in a state ordered after
    // ACTIVE is left alone.
    children
        .filter { it.state <= Location.State.ACTIVE && it.associatedDestination == destination }
        .forEach {
            it.finish()
        }
}
