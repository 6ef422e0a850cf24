/*
 * Formats a remaining duration as a whole number of minutes left, inserting the localized count
 * into the minutes-left string.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.resources.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter
import java.time.Duration

internal object AbsoluteMinutesLeft : DurationFormatter() {

    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // toMinutes counts every minute, including those in whole hours, so 2h10m is shown as 130
        // minutes.
        return resourceProvider.getString(
            R.string.time_relative_left_minutes,
            toLocalizedString(duration.toMinutes(), resourceProvider.locale),
        )
    }
}
