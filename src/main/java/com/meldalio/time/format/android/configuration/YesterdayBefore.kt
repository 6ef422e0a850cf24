/*
 * Renders one zoned date time as the localized yesterdayBeforeTime sentence with its time of day
 * filled in.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DateTimeFormatter
import java.time.ZonedDateTime

object YesterdayBefore : DateTimeFormatter() {
    /**
     * Only the time of day goes into the text, and the date itself is never checked or printed
     * here.
     */
    override fun toString(at: ZonedDateTime, resourceProvider: ResourceProvider): String =
        resourceProvider.getString(
            R.string.yesterdayBeforeTime,
            at.zoneDependentFormat(resourceProvider.locale, resourceProvider.is24HourFormat()),
        )
}
