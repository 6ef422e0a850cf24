/*
 * Exposes the location stack and root location; the empty companion gives extensions a
 * static-style receiver.
 */
package com.meldalio.architecture.navigation

import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationStack

public interface NavigationRoot {
    public val locationStack: LocationStack
    public val rootLocation: Location

    public companion object
}
