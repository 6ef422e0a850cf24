package com.meldalio.logbook.features.home.ui.logentrylist

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.time.core.extensions.withCurrentTimeZone
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The day is taken in the device's current zone, not the entry's own zone. Entries are grouped by
 * the local calendar day in which they are viewed.
 */
val LogEntry.dayWithCurrentTimeZone: ZonedDateTime
    get() = dateTime.toInstant().withCurrentTimeZone().truncatedTo(ChronoUnit.DAYS)
