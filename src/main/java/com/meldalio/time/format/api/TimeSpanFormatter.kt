/*
 * Gives formatters a base for turning the span between two zoned date-times into text; format
 * passes its arguments unchanged to the subclass's toString.
 */
package com.meldalio.time.format.api

import com.meldalio.resources.tools.ResourceProvider
import java.time.ZonedDateTime

public abstract class TimeSpanFormatter : Formatter {

    @InternalTimeFormatApi
    public fun format(
        from: ZonedDateTime,
        to: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String = toString(from, to, resourceProvider)

    /**
     * format checks nothing, so any handling of from falling after to must happen in the override.
     */
    public abstract fun toString(
        from: ZonedDateTime,
        to: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String
}
