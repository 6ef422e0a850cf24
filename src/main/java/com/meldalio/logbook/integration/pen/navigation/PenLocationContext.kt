/*
 * Location attribute carrying the LocationId of the location tied to pen errors. Its companion
 * object serves as its lookup key.
 */
package com.meldalio.logbook.integration.pen.navigation

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationId

internal data class PenLocationContext(
    val penErrorLocationId: LocationId,
) : LocationAttribute<PenLocationContext> {
    /**
     * Every instance reports the same key, the companion, so reads and removals by
     * PenLocationContext find whatever instance is stored.
     */
    override val key: LocationAttribute.Key<PenLocationContext> get() = PenLocationContext

    companion object : LocationAttribute.Key<PenLocationContext>()
}
