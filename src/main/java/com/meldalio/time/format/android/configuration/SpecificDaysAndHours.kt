/*
 * Splits a duration into whole days and leftover whole hours and passes both counts through
 * toLocalizedString with the resource locale. It then picks a string resource based on which
 * counts are positive.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

object SpecificDaysAndHours : DurationFormatter() {
    override fun toString(
        duration: Duration,
        resourceProvider: ResourceProvider
    ): String {
        val days = duration.toDays()
        val hours = duration.minusDays(days).toHours()
        val daysString = toLocalizedString(days, resourceProvider.locale)
        val hoursString = toLocalizedString(hours, resourceProvider.locale)

        // For example, 50 hours gives 2 days and 2 hours and uses the combined string. 48 hours
        // gives 0 hours and uses the days-only string, which zero also reaches.
        return if (days > 0 && hours > 0) {
            resourceProvider.getString(R.string.time_specific_days_hours, daysString, hoursString)
        } else if (hours > 0) {
            resourceProvider.getString(R.string.time_specific_hours, hoursString)
        } else {
            resourceProvider.getString(R.string.time_specific_days, daysString)
        }
    }
}
