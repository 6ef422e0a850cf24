/*
 * Formats a span as one long date followed by two times, using the betweenTimes string with the
 * locale and 24-hour setting taken from the provider.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeSpanFormatter
import java.time.ZonedDateTime

internal object DateBetween : TimeSpanFormatter() {

    /**
     * Only the date of from is formatted. The value to adds just its time, so a span that crosses
     * midnight still shows the start date.
     */
    override fun toString(from: ZonedDateTime, to: ZonedDateTime, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(
            R.string.betweenTimes,
            format(
                from,
                FormatStyle.DATE_LONG.withLocale(resourceProvider.locale)
            ),
            zoneDependentFormat(
                from,
                resourceProvider.locale,
                resourceProvider.is24HourFormat(),
            ),
            zoneDependentFormat(
                to,
                resourceProvider.locale,
                resourceProvider.is24HourFormat(),
            )
        )
    }
}
