package com.meldalio.android.util

import com.meldalio.time.core.CurrentTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Both values are epoch seconds of a midnight. The local one truncates wall-clock time in
 * CurrentTime's zone, so it usually differs from the UTC one.
 */
@Deprecated("Ambiguous API for usual calendar / timezone handling tasks. Manually convert/adjust timezones instead.")
internal object CalendarUtil {
    /** Start of today in current timezone. */
    @JvmStatic
    val dayStartLocal get() = CurrentTime.getNowZonedDateTime()
        .truncatedTo(ChronoUnit.DAYS)
        .toEpochSecond()

    /** Start of today in UTC timezone. */
    @JvmStatic
    val dayStartUtc
        get() = CurrentTime.getNowZonedDateTime()
            .withZoneSameInstant(ZoneOffset.UTC)
            .truncatedTo(ChronoUnit.DAYS)
            .toEpochSecond()
}
