/*
 * Formats a past duration as a whole number of days ago, localizing the count with the provider's
 * locale before inserting it.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AbsoluteDaysAgo : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // toDays truncates, so 1 day 23 hours is shown as 1 day.
        return resourceProvider.getString(
            R.string.timeRelativeAgoDays,
            toLocalizedString(duration.toDays(), resourceProvider.locale),
        )
    }
}
