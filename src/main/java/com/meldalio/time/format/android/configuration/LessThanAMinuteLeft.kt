/*
 * Formats every duration as one fixed string from the resource provider, whatever the value is.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

object LessThanAMinuteLeft : DurationFormatter() {
    /**
     * The duration parameter is never read, so choosing when this formatter applies is left to its
     * configuration entry.
     */
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(R.string.time_relative_left_one_minute_less)
    }
}
