/*
 * Formats a point in time as a date followed by a time, using the atTime string. The locale and
 * the 24-hour setting come from the resource provider.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

/**
 * It is a class rather than an object, so each instance can carry its own date style, with a short
 * date as the default.
 */
class DateAt(private val dateFormat: FormatStyle = FormatStyle.DATE_SHORT) : DateTimeFormatter() {

    override fun toString(at: ZonedDateTime, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(
            R.string.atTime,
            format(
                at,
                dateFormat.withLocale(resourceProvider.locale)
            ),
            zoneDependentFormat(
                at,
                resourceProvider.locale,
                resourceProvider.is24HourFormat(),
            ),
        )
    }
}
