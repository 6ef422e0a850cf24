/*
 * Turns an elapsed Duration into the date that lies that long before now, using the other-year
 * pattern resource and the provider's locale; the style above uses it from 365 days on.
 */
package com.meldalio.logbook.common.time.android

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object TwoYearsAbsolute : DurationFormatter() {
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        val nowMinusDuration = CurrentTime.getNowZonedDateTime().minus(duration)
        // ofPattern throws IllegalArgumentException if the resource string is not a valid pattern,
        // and the time of day is dropped before formatting.
        return DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.time_relative_ago_other_year_absolute_date_format))
            .withLocale(resourceProvider.locale)
            .format(LocalDate.from(nowMinusDuration))
    }
}
