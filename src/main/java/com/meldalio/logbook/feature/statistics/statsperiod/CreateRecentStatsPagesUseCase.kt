package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.DateRangeFormatter
import java.time.Clock
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Serializes the temporary change of the default locale while formatting.
private val dateRangeFormatterLock = Mutex()
/**
 * Formats the current period of statsType as a date range with abbreviated month names in the
 * given locale.
 */
internal suspend fun DateRangeFormatter.formatWithAbbreviatedMonth(
    statsType: StatsDurationType,
    locale: Locale,
    clock: Clock = CurrentTime.clock,
): String {
    val (beginOfPeriod, endOfPeriod) = statsType.dateRange(clock)
    val beginInstant = beginOfPeriod.toInstant()
    val endInstant = endOfPeriod.toInstant()
    dateRangeFormatterLock.withLock {
        // The formatter reads the default locale, so the given one is set as default while formatting.
        val defaultLocale = Locale.getDefault()
        Locale.setDefault(locale)
        try {
            return formatWithAbbreviatedMonth(
                beginInstant,
                endInstant
            )
        } finally {
            // Restored in finally, even when formatting throws, so the given locale does not stay
            // as the default.
            Locale.setDefault(defaultLocale)
        }
    }
}

/**
 * Spans duration.toDays() calendar days that end on the day of end, starting at midnight. Example:
 * a 7-day period ending Sunday at 23:59:59.999999999 begins Monday at 00:00.
 */
internal fun StatsDurationType.getBeginOfPeriod(end: ZonedDateTime): ZonedDateTime {
    return end.minus(duration.toDays() - 1, ChronoUnit.DAYS).with(LocalTime.MIN)
}

internal fun StatsDurationType.dateRange(clock: Clock = CurrentTime.clock): Pair<ZonedDateTime, ZonedDateTime> {
    // Ends at the last instant of today in the clock's zone, so today counts as a whole day.
    val endOfPeriod = ZonedDateTime.now(clock).with(LocalTime.MAX)
    val beginOfPeriod = getBeginOfPeriod(endOfPeriod)
    return beginOfPeriod to endOfPeriod
}

internal fun StatsDurationType.getDateRange(
    clock: Clock,
): Pair<Instant, Instant> {
    // Same range as dateRange, as instants.
    val endOfPeriod = ZonedDateTime.now(clock).with(LocalTime.MAX)
    val beginOfPeriod = getBeginOfPeriod(endOfPeriod)
    return beginOfPeriod.toInstant() to endOfPeriod.toInstant()
}
