/*
 * Formats the time for the resource locale and hour setting, then appends a comma and the
 * localized word from R.string.yesterday; the date of at is not shown.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

object TimePlusYesterday : DateTimeFormatter() {
    override fun toString(
        at: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String = at.zoneDependentFormat(
        locale = resourceProvider.locale,
        is24HourFormat = resourceProvider.is24HourFormat()
    ) + ", " + resourceProvider.getString(R.string.yesterday)
}
