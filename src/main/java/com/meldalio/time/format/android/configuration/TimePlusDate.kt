/*
 * Renders the time via zoneDependentFormat, followed by a comma and the date in the chosen
 * FormatStyle, which is localized through withLocale for the resource locale.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

data class TimePlusDate(private val dateFormat: FormatStyle = FormatStyle.DATE_MEDIUM) : DateTimeFormatter() {
    override fun toString(
        at: ZonedDateTime,
        resourceProvider: ResourceProvider
    ): String {
        val dateFormatter = this.dateFormat.withLocale(resourceProvider.locale)
        val timeDateFormat = at.format(dateFormatter)
        // The time comes first and the date second, joined by a fixed ", " that is not taken from
        // resources.
        return at.zoneDependentFormat(
            locale = resourceProvider.locale,
            is24HourFormat = resourceProvider.is24HourFormat()
        ) + ", " + timeDateFormat
    }
}
