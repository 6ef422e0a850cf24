package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.DurationFormatter

import java.time.Duration

/**
 * Formats a remaining duration as total minutes through the durationLeft_Minutes string resource.
 */
object AbsoluteMinutesLeft : DurationFormatter() {
    override fun toString(duration: Duration, resourceProvider: ResourceProvider): String {
        // toMinutes truncates, so 90 seconds shows as 1 minute.
        return resourceProvider.getString(
            R.string.durationLeft_Minutes,
            duration.toMinutes(),
        )
    }
}
