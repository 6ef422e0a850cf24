/*
 * Formats a past duration as a whole number of months ago, dividing by the estimated month length
 * before localizing the count.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration
import java.time.temporal.ChronoUnit

internal object AbsoluteMonthsAgo : DurationFormatter() {
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // ChronoUnit.MONTHS has an estimated duration of about 30.44 days, and dividedBy
        // truncates, so 70 days gives 2 months.
        return resourceProvider.getString(
            R.string.timeRelativeAgoMonths,
            toLocalizedString(duration.dividedBy(ChronoUnit.MONTHS.duration), resourceProvider.locale),
        )
    }
}
