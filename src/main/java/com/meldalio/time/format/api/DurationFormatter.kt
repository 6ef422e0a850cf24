package com.meldalio.time.format.api

import com.meldalio.resources.tools.ResourceProvider
import java.time.Duration

/**
 * A formatter that provides formatting for an instance of [Duration].
 */
abstract class DurationFormatter : Formatter {
    /**
     * A Duration carries only a length, with no date or time zone to format.
     */
    abstract fun toString(
        duration: Duration,
        resourceProvider: ResourceProvider,
    ): String

    @InternalTimeFormatApi
    fun format(
        duration: Duration,
        resourceProvider: ResourceProvider,
    ) = toString(duration, resourceProvider)
}
