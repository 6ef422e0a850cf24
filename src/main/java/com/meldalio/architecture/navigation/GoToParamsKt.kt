/*
 * Factory functions named like the class fill in defaults, each chaining to the next until the
 * full constructor is reached.
 */
package com.meldalio.architecture.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.location.LocationAttributeSet

public fun GoToParams(destination: Destination<EmptyDestinationArgs>) : GoToParams<EmptyDestinationArgs> {
    // Supplies the empty args, then the two-argument form adds the default attributes.
    return GoToParams(destination, args = EmptyDestinationArgs)
}

public fun <Args : DestinationArgs> GoToParams(destination: Destination<Args>, args: Args) : GoToParams<Args> {
    // Default attributes are a new LocationAttributeSet built on each call.
    return GoToParams(destination, args, LocationAttributeSet())
}
