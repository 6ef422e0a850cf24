/*
 * Turns an elapsed Duration into the calendar date that lies that long before now. The date
 * pattern comes from a string resource, and the locale comes from the resource provider; the style
 * above uses it from two days on.
 */
package com.meldalio.logbook.common.time.android

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object OneYearAbsolute : DurationFormatter() {
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // ZonedDateTime.minus subtracts the Duration as exact time, and LocalDate.from then keeps
        // only the date in that zone.
        val nowMinusDuration = CurrentTime.getNowZonedDateTime().minus(duration)
        return DateTimeFormatter.ofPattern(resourceProvider.getString(R.string.time_relative_ago_same_year_absolute_date_format))
            .withLocale(resourceProvider.locale)
            .format(LocalDate.from(nowMinusDuration))
    }
}
