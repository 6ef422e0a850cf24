/*
 * Formats a remaining duration as hours and minutes left, choosing an hours-only string when the
 * minutes part is zero.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AbsoluteHoursAndMinutesLeft : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        val hours = duration.toHours()
        // Subtracting whole hours leaves the minutes part; for example, 3h00m20s gives hours 3 and
        // minutes 0, which selects the hours-only string.
        val minutes = duration.minusHours(hours).toMinutes()

        // Both numbers are localized with the same locale, and minutes is passed in either case.
        return resourceProvider.getString(
            if (minutes == 0L) R.string.time_relative_left_hours
            else R.string.time_relative_left_hours_minutes,
            toLocalizedString(hours, resourceProvider.locale),
            toLocalizedString(minutes, resourceProvider.locale),
        )
    }
}
