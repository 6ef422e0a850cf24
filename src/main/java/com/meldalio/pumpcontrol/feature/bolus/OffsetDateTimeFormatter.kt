package com.meldalio.pumpcontrol.feature.bolus

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.android.configuration.TimeOnly

import java.time.OffsetDateTime

/**
 * Formats this date-time as a time of day in the zone of the current clock.
 */
fun OffsetDateTime.formatTimeAbsolute(resourceProvider: ResourceProvider): String {
    // Converting to the clock's zone shows the instant in local time, whatever offset was stored.
    return TimeOnly.format(
        atZoneSameInstant(CurrentTime.clock.zone),
        resourceProvider,
    )
}
