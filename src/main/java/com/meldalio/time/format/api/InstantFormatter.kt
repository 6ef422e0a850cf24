/*
 * Declares a Formatter that turns an Instant into a String with a supplied ResourceProvider.
 */
package com.meldalio.time.format.api

import com.meldalio.resources.tools.ResourceProvider
import org.threeten.bp.Instant

interface InstantFormatter : Formatter {

    fun toString(
        instant: Instant,
        resourceProvider: ResourceProvider,
    ): String
}
