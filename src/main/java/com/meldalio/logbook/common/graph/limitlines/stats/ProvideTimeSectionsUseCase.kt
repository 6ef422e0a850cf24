/*
 * Builds the vertical day or week dividers and their labels for a visible time window. invoke
 * widens the window by one step to the left, getInstantsBetween walks UTC-midnight-aligned
 * instants across it, and toTimeSections turns each instant into a line plus a label. The result
 * holds a line and then a label for each instant, so its size is always twice the instant count.
 */
package com.meldalio.logbook.common.graph.limitlines.stats

import com.meldalio.logbook.common.graph.toX
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class ProvideTimeSectionsUseCase @Inject constructor(
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
) {

    fun invoke(
        timeSectionType: TimeSectionType,
        from: Instant,
        visibleXRange: Duration,
    ): List<TimeSection> {
        val to = from + visibleXRange

        // One step more to the left to always have an earlier label on the left
        val fromPlusWithOneDayMore = from - timeSectionType.incrementStep
        val toPlusWithOneDayMore = to

        val instantsBetween = getInstantsBetween(
            fromPlusWithOneDayMore,
            toPlusWithOneDayMore,
            timeSectionType,
        )

        return instantsBetween.flatMap { instant ->
            toTimeSections(instant, timeSectionType)
        }
    }

    private fun getInstantsBetween(from: Instant, to: Instant, timeSectionType: TimeSectionType): List<Instant> {
        // Both ends are cut to UTC midnight and the walk includes the end. For DATE, a shifted
        // start at 10:00 on day D and an end at 10:00 on D+2 give the midnights of D, D+1 and D+2.
        // WEEK_NUMBER steps seven days from that midnight, not from a week start. An end before
        // the start gives an empty list.
        var current = from.truncatedTo(ChronoUnit.DAYS)
        val end = to.truncatedTo(ChronoUnit.DAYS)

        val ret = mutableListOf<Instant>()

        while (current <= end) {
            ret.add(current)
            current += timeSectionType.incrementStep
        }

        return ret
    }

    private fun formatSectionLabel(timeSectionType: TimeSectionType, dateTime: LocalDateTime): String {
        return when (timeSectionType) {
            TimeSectionType.DATE -> zonedDateTimeFormatter.formatDateAsDayAndMonth(dateTime)
            TimeSectionType.WEEK_NUMBER -> zonedDateTimeFormatter.formatDateAsWeekOfYear(dateTime)
        }
    }

    private fun toTimeSections(
        instant: Instant,
        timeSectionType: TimeSectionType,
    ): Collection<TimeSection> {
        val xPosition = toX(instant)
        // Adding half a step places the label midway between this line and the next one: 12 hours
        // later for DATE, 3.5 days later for WEEK_NUMBER.
        val labelTimestamp = instant + timeSectionType.halfOfIncrementStep
        // The label text comes from the section start in UTC, which matches the UTC day truncation
        // in getInstantsBetween.
        val dateTime = instant.atZone(UTC).toLocalDateTime()

        val labelX = toX(labelTimestamp)
        val sectionLabel = formatSectionLabel(timeSectionType, dateTime)

        return listOf(
            TimeSection.TimeSectionLine(xPosition),
            TimeSection.TimeSectionLabel(labelX, sectionLabel),
        )
    }

    enum class TimeSectionType(
        internal val incrementStep: Duration,
    ) {
        DATE(Duration.ofDays(1)),
        WEEK_NUMBER(Duration.ofDays(DAYS_IN_WEEK)),
        ;

        internal val halfOfIncrementStep: Duration
            get() {
                return incrementStep.dividedBy(2)
            }
    }

    companion object {
        private val UTC = ZoneId.of("UTC")
        private const val DAYS_IN_WEEK = 7L
    }
}
