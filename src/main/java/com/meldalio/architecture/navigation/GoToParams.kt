package com.meldalio.architecture.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.LocationAttributeSet

/**
 * Everything goTo needs for one new location: a destination, args of its matching type, and
 * attributes.
 */
public data class GoToParams<Args : DestinationArgs>(

    /**
     * The [Destination] to navigate to.
     */
    val destination: Destination<Args>,

    /**
     * The [Destination] specific args to use for the new Location.
     */
    val args: Args,

    /**
     * A preset of [LocationAttribute]s.
     */
    val attributes: LocationAttributeSet
)
