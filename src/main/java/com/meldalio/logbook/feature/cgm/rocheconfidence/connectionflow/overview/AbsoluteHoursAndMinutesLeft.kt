/*
 * Formats a remaining duration as hours plus leftover minutes through the durationLeft_Hours
 * string resource.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter

import java.time.Duration

object AbsoluteHoursAndMinutesLeft : DurationFormatter() {
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        val hours = duration.toHours()
        // Subtracting the whole hours first keeps minutes within the hour. For example, 2h 45m 30s
        // gives hours 2 and minutes 45, with the seconds truncated.
        val minutes = duration.minusHours(hours).toMinutes()
        return resourceProvider.getString(
            R.string.durationLeft_Hours,
            hours,
            minutes,
        )
    }
}
