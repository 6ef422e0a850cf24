/*
 * Formats a past duration as a whole number of hours ago, localizing the count with the provider's
 * locale before inserting it.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AbsoluteHoursAgo : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // toHours truncates, so 2 hours 59 minutes is shown as 2 hours.
        return resourceProvider.getString(
            R.string.time_relative_ago_hours,
            toLocalizedString(duration.toHours(), resourceProvider.locale),
        )
    }
}
