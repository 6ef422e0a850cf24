package com.meldalio.time.format.api

import com.meldalio.resources.tools.ResourceProvider
import java.time.LocalDate

/**
 * A formatter that provides formatting for an instance of [LocalDate].
 *
 * The differences between [DateFormatter] and the [DateTimeFormatter] are that the former have
 * only access to the local date, whereas the latter has access to the full (probably zoned)
 * date time instance. By using the [LocalDate] based formatter there is no risk of polluting the
 * formatted output with problems/errors from time zone conversions. However, of course the
 * expressiveness of the such a formatter is less. For example, the [DateFormatter] cannot
 * output time-relative words, like "Yesterday at 6:00 PM", whereas the [DateTimeFormatter]
 * can, because it has the current time of day. A hybrid in between these is the [TimeSpanFormatter].
 */
abstract class DateFormatter : Formatter {

    /**
     * Gets only the local date, so time zone conversions can never change the output.
     */
    abstract fun toString(
        date: LocalDate,
        resourceProvider: ResourceProvider,
    ): String

    /**
     * Opt-in entry point that only forwards to toString, so both calls always give the same text.
     */
    @InternalTimeFormatApi
    fun format(
        date: LocalDate,
        resourceProvider: ResourceProvider,
    ) = toString(date, resourceProvider)
}
