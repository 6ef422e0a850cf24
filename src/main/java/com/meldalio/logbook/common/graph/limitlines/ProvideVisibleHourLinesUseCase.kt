/*
 * Finds the full hours inside the part of the time axis that is visible on screen and turns them
 * into vertical hour lines. The x values are epoch milliseconds. The method spreads half of the
 * visible span on each side of the centre, lists the full hours in between, then filters them by
 * therapy type. Only even hours get a text label.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.graph.GraphConfig
import com.meldalio.logbook.common.graph.toX
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.math.number.isEven
import com.meldalio.time.core.extensions.getWithCurrentTimeZone

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class ProvideVisibleHourLinesUseCase @Inject constructor(
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
) {

    // <editor-fold desc="Logic">

    operator fun invoke(centerX: Float, graphConfig: GraphConfig): List<HourLine> = graphConfig.graphXSpan.let { span ->
        val spanOnOneSide = span.visibleXRange / 2
        // For example, a centre at 12:30 with a 6-hour visible range gives a window from 09:30 to
        // 15:30.
        val leftX = centerX - spanOnOneSide
        val rightX = centerX + spanOnOneSide
        getHourLinesBetween(leftX, rightX, graphConfig.therapy)
    }

    private fun getHourLinesBetween(fromX: Float, toX: Float, therapy: TherapyConfiguration): List<HourLine> {
        // The fractional milliseconds are dropped.
        val from = Instant.ofEpochMilli(fromX.toLong())
        val to = Instant.ofEpochMilli(toX.toLong())
        return getFullHoursBetween(from, to)
            .map { it.getWithCurrentTimeZone() }
            .filter { it.hasHourLine(therapy) }
            .map { it.toHourLine() }
    }

    /**
     * Both ends are exclusive. A start of 09:30 first becomes 10:30 and is truncated to 10:00. A
     * start of exactly 10:00 skips to 11:00. The list is empty when no full hour lies before the
     * end.
     */
    private fun getFullHoursBetween(from: Instant, to: Instant): List<Instant> {
        var currentInstantWithFullHour = from
            .plus(Duration.ofHours(1))
            .truncatedTo(ChronoUnit.HOURS)
        val fullHours = mutableListOf<Instant>()
        while (currentInstantWithFullHour < to) {
            fullHours.add(currentInstantWithFullHour)
            currentInstantWithFullHour = currentInstantWithFullHour.plus(Duration.ofHours(1))
        }
        return fullHours
    }

    private fun ZonedDateTime.hasHourLine(therapy: TherapyConfiguration) = when(therapy) {
        TherapyConfiguration.BGM -> hour in BGM_HOUR_LINES
        TherapyConfiguration.CGM -> true
    }

    /**
     * Combined with the BGM filter, the lines at 0, 6, 12 and 18 get labels, while those at 3, 9,
     * 15 and 21 do not.
     */
    private fun ZonedDateTime.toHourLine() = hour.isEven().let { isEven ->
        HourLine(
            xPosition = toX(),
            label = if (isEven) {
                zonedDateTimeFormatter.formatTime(this)
            } else {
                null
            }
        )
    }

    // </editor-fold>

    companion object {

        /**
         * This gives 0, 3, 6, 9, 12, 15, 18 and 21.
         */
        private val BGM_HOUR_LINES = 0..23 step 3
    }
}
