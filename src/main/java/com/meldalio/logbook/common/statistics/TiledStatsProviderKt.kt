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

/** An incomplete pen injection counts as possible bolus unless its insulin is known to be basal. */
fun LogEntry.containsIncompletePenInjectionThatCouldBeBolus(): Boolean =
    containsIncompletePenInjection()
            && penExtension?.insulinType?.insulinCategory != InsulinCategory.BASAL

fun TileValue.asLabeled(label: String) = LabeledTile(label, this)

/**
 * The second label is the sublabel, for example the daily-average note on multi-day tiles.
 */
fun TileValue.asLabeled(labelFirst: String, labelSecond: String) = LabeledTile(labelFirst, labelSecond, this)

/**
 * The end is exactly 24 hours after local midnight. On a day with a daylight-saving shift, it
 * differs from the next local midnight by an hour.
 */
fun getStartAndEndOfDayInCurrentTimeZone(startDateTime: ZonedDateTime): Pair<Instant, Instant> =
    startDateTime.truncatedTo(ChronoUnit.DAYS).toInstant().let { startOfDay ->
        Pair(startOfDay, startOfDay + Duration.ofDays(1))
    }

/**
 * A missing pen extension, insulin type or category counts as possibly bolus, because null is not
 * BASAL.
 */
fun LogEntry.isIncompletePenInjectionThatCouldBeBolus(): Boolean =
    this.containsIncompletePenInjection()
            && this.penExtension?.insulinType?.insulinCategory != InsulinCategory.BASAL
