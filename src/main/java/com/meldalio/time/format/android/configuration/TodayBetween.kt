/*
 * Formats both ends of a span with the same locale and 12/24-hour setting and passes them to the
 * todayBetweenTimes resource as its two arguments, start first, then end. The hour setting is read
 * once for each end.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeSpanFormatter
import java.time.ZonedDateTime

object TodayBetween : TimeSpanFormatter() {
    override fun toString(
        from: ZonedDateTime,
        to: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String = resourceProvider.getString(
        R.string.todayBetweenTimes,
        from.zoneDependentFormat(
            locale = resourceProvider.locale,
            is24HourFormat = resourceProvider.is24HourFormat()
        ),
        to.zoneDependentFormat(
            locale = resourceProvider.locale,
            is24HourFormat = resourceProvider.is24HourFormat()
        )
    )
}
