/*
 * Lists the hour lines inside the graph's visible x window, where x is epoch milliseconds. The
 * window is turned into an instant range and the whole hours in it are listed. Those hours are
 * moved to the current time zone, filtered by therapy, and given labels on even hours.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.limitlines

import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.features.home.businesslogic.graph.toX
import com.meldalio.math.number.isEven
import com.meldalio.time.core.extensions.withCurrentTimeZone
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class ProvideVisibleHourLinesUseCase @Inject constructor(
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
) {
    operator fun invoke(
        centerX: Float,
        visibleXRange: Float,
        therapy: TherapyConfiguration,
    ): List<HourLine> {
        val halfVisibleXRange = visibleXRange / 2
        val minX = centerX - halfVisibleXRange
        val maxX = centerX + halfVisibleXRange

        return getHourLinesBetween(minX, maxX, therapy)
    }

    private fun getHourLinesBetween(
        minX: Float,
        maxX: Float,
        therapy: TherapyConfiguration,
    ): List<HourLine> {
        // Fractional milliseconds are dropped when x becomes an instant.
        val from = Instant.ofEpochMilli(minX.toLong())
        val to = Instant.ofEpochMilli(maxX.toLong())

        return getFullHoursBetween(from, to)
            .map { it.withCurrentTimeZone }
            .filter { it.hasHourLine(therapy) }
            .map { it.toHourLine() }
    }

    /**
     * Starts at the first full hour after from, skipping from itself even when it falls on the
     * hour, and stops before to. For example, 10:00 to 13:00 yields 11:00 and 12:00, and 10:30 to
     * 13:00 yields the same.
     */
    private fun getFullHoursBetween(from: Instant, to: Instant): List<Instant> =
        generateSequence((from + Duration.ofHours(1)).truncatedTo(ChronoUnit.HOURS)) { instant: Instant ->
            instant + Duration.ofHours(1)
        }.takeWhile { it < to }.toList()

    private fun ZonedDateTime.hasHourLine(therapy: TherapyConfiguration): Boolean = when (therapy) {
        // BGM shows lines only at local hours 0, 3, 6 and so on up to 21, while CGM shows every
        // hour.
        TherapyConfiguration.BGM -> hour in BGM_HOUR_LINES
        TherapyConfiguration.CGM -> true
    }

    private fun ZonedDateTime.toHourLine(): HourLine {
        // Only even local hours get a formatted time label, so with BGM the lines at 3, 9, 15 and
        // 21 stay unlabeled.
        val showTime = hour.isEven()

        return HourLine(
            xPosition = toX(),
            label = if (showTime) zonedDateTimeFormatter.formatTime(this) else null
        )
    }

    companion object {
        private val BGM_HOUR_LINES = 0..23 step 3
    }
}
