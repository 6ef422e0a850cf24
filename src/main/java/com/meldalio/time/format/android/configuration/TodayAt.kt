/*
 * Inserts the time of at, formatted for the resource locale and hour setting, into the todayAtTime
 * string resource, so the resource decides the wording around it.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

object TodayAt : DateTimeFormatter() {
    override fun toString(
        at: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String =
        resourceProvider.getString(
            R.string.todayAtTime,
            at.zoneDependentFormat(
                locale = resourceProvider.locale,
                is24HourFormat = resourceProvider.is24HourFormat()
            )
        )
}
