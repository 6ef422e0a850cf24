/*
 * Orders patterns for display and decides whether each is still current. A pattern's latest end
 * comes from its occurrences: a glucose occurrence uses the latest end among its events, and
 * activity and nutrition occurrences use their own timestamp. Patterns whose occurrences give no
 * end fall back to patternStart. Sorting ranks by code priority first, then by that latest end,
 * then by uuid, all descending.
 */
package com.meldalio.cgm.feature.pattern.core.sorting

import com.meldalio.cgm.common.pattern.api.PatternCode.*
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternEvent
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence
import com.meldalio.time.core.CurrentTime
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * A glucose occurrence with no events yields null here, and latestEventEnd drops it.
 */
private fun PatternOccurrence.getEndTimestamp(): OffsetDateTime? = when (this) {
  is PatternOccurrence.Glucose -> lastGlucoseEnd(this)
  is PatternOccurrence.Activity -> timestamp
  is PatternOccurrence.Nutrition -> timestamp
}

val Pattern.latestEventEnd: OffsetDateTime
  get() = occurrences.mapNotNull { it.getEndTimestamp() }.maxByOrNull { it } ?: patternStart

val Pattern.latestOccurrenceDate: LocalDate
  get() = occurrences.mapNotNull { it.getOccurrenceDate() }.maxByOrNull { it } ?: patternStart.toLocalDate()

/**
 * Start of the Monday of the previous week, in the current time zone.
 */
private fun CurrentTime.getMondayLastWeek(): OffsetDateTime {
  val now = CurrentTime.getNowZonedDateTime()
  // Example on a Wednesday: truncate to midnight, step back one week to last Wednesday, then
  // subtract 2 days (3 - 1) to reach last week's Monday; on a Monday nothing extra is subtracted.
  return now.truncatedTo(ChronoUnit.DAYS)
    .minusWeeks(1)
    .minusDays(now.dayOfWeek.value - 1L)
    .toOffsetDateTime()
}

private fun PatternOccurrence.getOccurrenceDate(): LocalDate? = when (this) {
  is PatternOccurrence.Glucose -> date
  is PatternOccurrence.Activity -> timestamp.toLocalDate()
  is PatternOccurrence.Nutrition -> timestamp.toLocalDate()
}

fun Pattern.isCurrent(): Boolean {
  // The check is inclusive, so an end exactly at that Monday midnight still counts as current.
  return (latestEventEnd >= CurrentTime.getMondayLastWeek())
}

private fun lastGlucoseEnd(glucose: PatternOccurrence.Glucose) = glucose
  .events
  .fold<PatternEvent, OffsetDateTime?>(null) { max, e ->
    when (max) {
      null -> e.end
      else -> if (max < e.end) e.end else max
    }
  }

private inline fun <T : Comparable<T>> Pattern.latestBy(
  selector: (PatternOccurrence) -> T?,
  fallback: () -> T
): T {
  return this
    .occurrences
    .mapNotNull { selector(it) }
    .maxByOrNull { it }
    ?: fallback()
}

/**
 * Sorting priority of a pattern; higher values are sorted first.
 */
fun Pattern.priority(): Int {
  val patternCode = this.code
  return when (patternCode) {
    // Higher values sort first, and any code not listed gets 0 and sorts last.
    CODE_202, CODE_401 -> 5
    CODE_201, CODE_203, CODE_204, CODE_400 -> 4
    CODE_222, CODE_403 -> 3
    CODE_221, CODE_223, CODE_224, CODE_402 -> 2
    CODE_261, CODE_262, CODE_263, CODE_404, CODE_405 -> 1
    else -> 0
  }
}

fun List<Pattern>.sortedByPriorityAndLastEvent() = sortedWith(
  compareByDescending<Pattern> { it.priority() }.thenByDescending {
    it.latestEventEnd
  }.thenByDescending {
    it.uuid
  }
)
