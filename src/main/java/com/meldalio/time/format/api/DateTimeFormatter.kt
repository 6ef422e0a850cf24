package com.meldalio.time.format.api

import com.meldalio.resources.tools.ResourceProvider
import java.time.ZonedDateTime

/**
 * A formatter that provides formatting for an instance of [ZonedDateTime].
 *
 * The differences between the [DateTimeFormatter] and the [DateFormatter] or [TimeSpanFormatter]
 * are that the former have access to the full (probably zoned) date time instance, whereas the
 * other two formatters might use only a part of it. E.g. the [DateFormatter] will only use the date
 * part. By using the [DateTimeFormatter] one risks output errors caused by time zone conversions.
 * But on the opposite side, this gives full expressiveness for time-relative output, like
 * "Yesterday at 6:00 PM".
 */
abstract class DateTimeFormatter : Formatter {

    /**
     * Gets the full zoned value, so the text can depend on its time of day and its zone.
     */
    abstract fun toString(
        at: ZonedDateTime,
        resourceProvider: ResourceProvider,
    ): String

    /**
     * Only forwards to toString, so overriding toString changes this result too.
     */
    @InternalTimeFormatApi
    fun format(
        at: ZonedDateTime,
        resourceProvider: ResourceProvider,
    ) = toString(at, resourceProvider)
}
