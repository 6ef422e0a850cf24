/*
 * Converts each entry's instant with withCurrentTimeZone, then truncates the result to the start
 * of its day.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

val LogEntry.dayWithCurrentTimeZone: ZonedDateTime
    get() = dateTime.toInstant().withCurrentTimeZone.truncatedTo(ChronoUnit.DAYS)
