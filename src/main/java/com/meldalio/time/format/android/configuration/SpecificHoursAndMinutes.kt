/*
 * Splits a duration into whole hours and leftover whole minutes and localizes both counts for the
 * resource locale. It then chooses a string resource based on which counts are positive.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

object SpecificHoursAndMinutes : DurationFormatter() {
    override fun toString(
        duration: Duration,
        resourceProvider: ResourceProvider
    ): String {
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()
        val hoursPart = toLocalizedString(hours, resourceProvider.locale)
        val minutesPart = toLocalizedString(minutes, resourceProvider.locale)

        // For example, 90 minutes gives 1 and 30 and uses the combined string. 45 minutes uses the
        // minutes-only string. 120 minutes uses the hours-only string, and so does zero, shown as
        // 0.
        return if (hours > 0 && minutes > 0) {
            resourceProvider.getString(R.string.time_specific_hours_minutes, hoursPart, minutesPart)
        } else if (minutes > 0) {
            resourceProvider.getString(R.string.time_specific_minutes, minutesPart)
        } else {
            resourceProvider.getString(R.string.time_specific_hours, hoursPart)
        }
    }
}
