/*
 * Formats any past duration as the fixed "just now" resource string; the duration is never read,
 * so every input gives the same text.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AFewSecondsAgo : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(R.string.time_relative_ago_just_now)
    }
}
