/*
 * Formats a time span as the localized yesterdayBetweenTimes sentence, filling in the start and
 * end times with the locale and 12/24-hour setting taken from the resource provider.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeSpanFormatter
import java.time.ZonedDateTime

object YesterdayBetween : TimeSpanFormatter() {
    /**
     * Each end is formatted separately, so an end outside the current time zone gets the style
     * with the zone while the other end may not.
     */
    override fun toString(from: ZonedDateTime, to: ZonedDateTime, resourceProvider: ResourceProvider): String =
        resourceProvider.getString(
            R.string.yesterdayBetweenTimes,
            from.zoneDependentFormat(resourceProvider.locale, resourceProvider.is24HourFormat()),
            to.zoneDependentFormat(resourceProvider.locale, resourceProvider.is24HourFormat()),
        )
}
