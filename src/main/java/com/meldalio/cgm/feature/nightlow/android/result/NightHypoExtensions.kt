/*
 * Maps a NightHypoTiming to a window of local times. The window starts at the cutoff instant
 * converted to the current time zone. EARLY covers the first 3.5 hours, LATE runs from 3.5 to 7
 * hours, and DURING_NIGHT covers all 7 hours. For a 00:00 cutoff these are 00:00..03:30,
 * 03:30..07:00 and 00:00..07:00.
 */
package com.meldalio.cgm.feature.nightlow.android.result

import com.meldalio.cgm.common.nightlow.NightHypoTiming
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.Duration
import java.time.Instant
import java.time.LocalTime

/**
 * 210 minutes, or 3.5 hours: the end of EARLY and the start of LATE.
 */
private const val EARLY_NIGHT_THRESHOLD_IN_MINUTES = 210L
/**
 * 420 minutes, or 7 hours: the end of both LATE and DURING_NIGHT.
 */
private const val LATE_NIGHT_THRESHOLD_IN_MINUTES = 7 * 60L
private val EARLY: Duration = Duration.ofMinutes(EARLY_NIGHT_THRESHOLD_IN_MINUTES)
private val LATE: Duration = Duration.ofMinutes(LATE_NIGHT_THRESHOLD_IN_MINUTES)

/**
 * Each branch converts the same cutoff, so all three windows share one local start time.
 */
internal fun NightHypoTiming.toRange(cutoff: Instant): ClosedRange<LocalTime> = when (this) {
    NightHypoTiming.EARLY -> cutoff.withCurrentTimeZone.toLocalTime().let {
        it..it.plus(EARLY)
    }

    NightHypoTiming.LATE -> cutoff.withCurrentTimeZone.toLocalTime().let {
        it.plus(EARLY)..it.plus(LATE)
    }

    NightHypoTiming.DURING_NIGHT -> cutoff.withCurrentTimeZone.toLocalTime().let {
        it..it.plus(LATE)
    }
}
