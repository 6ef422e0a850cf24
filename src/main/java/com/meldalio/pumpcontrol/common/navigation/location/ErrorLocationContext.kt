/*
 * Wraps an original error LocationId as a typed attribute for location attribute collections.
 */
package com.meldalio.pumpcontrol.common.navigation.location

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationId

internal data class ErrorLocationContext(val originalErrorLocationId: LocationId) :
    LocationAttribute<ErrorLocationContext> {
    /**
     * The companion object serves as the shared key that every instance returns from key.
     */
    companion object : LocationAttribute.Key<ErrorLocationContext>()
    override val key: LocationAttribute.Key<ErrorLocationContext>
        get() = ErrorLocationContext
}
