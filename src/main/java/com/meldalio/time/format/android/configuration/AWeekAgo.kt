/*
 * Formats a past duration as the fixed one-week-ago string; the duration is never read, so 7 days
 * and 12 days give the same text.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AWeekAgo : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(R.string.timeRelativeAgoOneWeek)
    }
}
