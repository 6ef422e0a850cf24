/*
 * Places the time of at, formatted for the resource locale and 12/24-hour setting, into the
 * tomorrowBeforeTime string resource as its single argument.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

object TomorrowBefore : DateTimeFormatter() {
    override fun toString(
        at: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String =
        resourceProvider.getString(
            R.string.tomorrowBeforeTime,
            at.zoneDependentFormat(
                locale = resourceProvider.locale,
                is24HourFormat = resourceProvider.is24HourFormat()
            )
        )
}
