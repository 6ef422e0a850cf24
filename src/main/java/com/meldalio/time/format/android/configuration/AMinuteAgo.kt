/*
 * Formats a past duration as the fixed one-minute-ago string; the duration is never read, so 40
 * seconds and 90 seconds give the same text.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AMinuteAgo : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(R.string.time_relative_ago_one_minute)
    }
}
