/*
 * Formats a past duration as hours and minutes ago, picking an hours-only string when no leftover
 * minutes remain.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AbsoluteHoursAndMinutesAgo : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        val hours = duration.toHours()
        // The remainder after removing whole hours is 0 to 59 minutes for a positive duration; for
        // example, 2h45m30s gives hours 2 and minutes 45.
        val minutes = duration.minusHours(hours).toMinutes()

        // The minutes argument is passed even when the hours-only string is chosen.
        return resourceProvider.getString(
            if (minutes == 0L) R.string.time_relative_ago_hours
            else R.string.time_relative_ago_hours_minutes,
            toLocalizedString(hours, resourceProvider.locale),
            toLocalizedString(minutes, resourceProvider.locale),
        )
    }
}
