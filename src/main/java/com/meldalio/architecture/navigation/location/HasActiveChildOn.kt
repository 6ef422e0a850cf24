/*
 * Reports whether any direct child in PENDING or ACTIVE state is associated with the given
 * destination.
 */
package com.meldalio.architecture.navigation.location

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.Location.State.ACTIVE
import com.meldalio.architecture.navigation.location.attribute.associatedDestination

public fun Location.hasActiveChildOn(destination: Destination<*>): Boolean {
    return children.let { children ->
        if (children.isEmpty()) {
            false
        } else {
            // Only direct children are checked, never deeper descendants; FINISHING and FINISHED
            // children are ignored.
            children.any { it.state <= ACTIVE && it.associatedDestination == destination }
        }
    }
}
