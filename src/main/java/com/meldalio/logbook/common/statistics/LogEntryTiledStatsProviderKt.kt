/*
 * Shared helpers for the statistics tiles: wrapping a TileValue with one or two labels, finding a
 * day's start and end instants, and deciding whether an incomplete pen injection might be bolus.
 */
@file:JvmName("LogEntryTiledStatsProviderKt")

package com.meldalio.logbook.common.statistics

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun TileValue.asLabeled(label: String): LabeledTile =
    LabeledTile(label, this)

fun TileValue.asLabeled(
    labelFirst: String,
    labelSecond: String,
): LabeledTile =
    LabeledTile(labelFirst, labelSecond, this)

/**
 * Both bounds are local midnights in the zone carried by startDateTime, not the system default
 * zone.
 */
fun getStartAndEndOfDayInCurrentTimeZone(
    startDateTime: ZonedDateTime
): Pair<Instant, Instant> {
    val atStartOfDay = startDateTime
        .truncatedTo(ChronoUnit.DAYS)
        .toInstant()
    // The end is the next local midnight, so days with 23 or 25 hours are covered.
    val atEndOfDay = startDateTime.truncatedTo(ChronoUnit.DAYS).plusDays(1).toInstant()
    return atStartOfDay to atEndOfDay
}

/**
 * If the pen extension, insulin type or category is missing, the safe-call chain gives null, which
 * is not BASAL, so such an injection counts as possible bolus.
 */
fun LogEntry.isIncompletePenInjectionThatCouldBeBolus(): Boolean =
    this.containsIncompletePenInjection()
            && this.penExtension?.insulinType?.insulinCategory != InsulinCategory.BASAL
