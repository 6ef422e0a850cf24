/*
 * Formats a remaining duration as a whole-day count through the durationLeft_Days string resource.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter

import java.time.Duration

object AbsoluteDaysRoundedUp : DurationFormatter() {
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // The day count comes from toDaysRoundedUp and is passed as the only format argument.
        return resourceProvider.getString(
            R.string.durationLeft_Days,
            duration.toDaysRoundedUp()
        )
    }
}
