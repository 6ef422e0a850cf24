/*
 * Maps a night hypo timing to a window of local clock times measured from a cutoff instant. EARLY
 * covers the first 3 h 30 min and LATE runs from there up to 7 h.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.cgm.common.nightlowforecast.NightHypoTiming
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.Duration
import java.time.Instant
import java.time.LocalTime

private const val EARLY_NIGHT_THRESHOLD_IN_MINUTES = 3L * 60 + 30

private const val LATE_NIGHT_THRESHOLD_IN_MINUTES = 7L * 60

val EARLY: Duration = Duration.ofMinutes(EARLY_NIGHT_THRESHOLD_IN_MINUTES)

val LATE: Duration = Duration.ofMinutes(LATE_NIGHT_THRESHOLD_IN_MINUTES)

/**
 * Example: a 22:00 local cutoff gives EARLY 22:00..01:30, LATE 01:30..05:00 and DURING_NIGHT
 * 22:00..05:00, because LocalTime addition wraps past midnight.
 */
fun NightHypoTiming.toRange(cutoff: Instant): ClosedRange<LocalTime> {
    val cutoffTime = cutoff.withCurrentTimeZone.toLocalTime()
    return when (this) {
        NightHypoTiming.EARLY -> cutoffTime..cutoffTime + EARLY
        NightHypoTiming.LATE -> cutoffTime + EARLY..cutoffTime + LATE
        NightHypoTiming.DURING_NIGHT -> cutoffTime..cutoffTime + LATE
    }
}
