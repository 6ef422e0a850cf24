package com.meldalio.logbook.common.statistics

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentrytile.LabeledTile
import com.meldalio.logbook.common.logentrytile.TileValue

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
 * The end is the next local midnight, so days with 23 or 25 hours are covered.
 */
fun getStartAndEndOfDayInCurrentTimeZone(startDateTime: ZonedDateTime): Pair<Instant, Instant> =
    startDateTime.truncatedTo(ChronoUnit.DAYS).let { startOfDay ->
        Pair(startOfDay.toInstant(), startOfDay.plusDays(1).toInstant())
    }

/**
 * A missing pen extension, insulin type or category counts as possibly bolus, because null is not
 * BASAL.
 */
fun LogEntry.isIncompletePenInjectionThatCouldBeBolus(): Boolean =
    this.containsIncompletePenInjection()
            && this.penExtension?.insulinType?.insulinCategory != InsulinCategory.BASAL
