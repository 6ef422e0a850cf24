/*
 * Formats a point in time as a long date followed by a time, using the beforeTime string. The
 * locale and 24-hour setting are read from the provider on each call.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

/**
 * The date style is fixed to DATE_LONG, so a single shared object is enough.
 */
internal object DateBefore : DateTimeFormatter() {

    override fun toString(at: ZonedDateTime, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(
            R.string.beforeTime,
            format(
                at,
                FormatStyle.DATE_LONG.withLocale(resourceProvider.locale)
            ),
            zoneDependentFormat(
                at,
                resourceProvider.locale,
                resourceProvider.is24HourFormat(),
            ),
        )
    }
}
