/*
 * Formats a past duration as a whole number of weeks ago, dividing by the seven-day week before
 * localizing the count.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration
import java.time.temporal.ChronoUnit

internal object AbsoluteWeeksAgo : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // dividedBy keeps only whole weeks, so 20 days gives 2 weeks and 6 days gives 0.
        return resourceProvider.getString(
            R.string.timeRelativeAgoWeeks,
            toLocalizedString(duration.dividedBy(ChronoUnit.WEEKS.duration), resourceProvider.locale),
        )
    }
}
