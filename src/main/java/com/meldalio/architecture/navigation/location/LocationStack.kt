/*
 * Ordered list of locations with stack-level attributes; the last one is the top.
 */
package com.meldalio.architecture.navigation.location

import com.meldalio.architecture.navigation.location.attribute.debugName

public interface LocationStack {

    public val locations: List<Location>

    public val attributes: LocationStackAttributeSet
}

public val LocationStack.locationDebugNames: List<String>
    get() = locations.map { it.debugName ?: "" }

public val LocationStack.top: Location
    get() = locations.last()
