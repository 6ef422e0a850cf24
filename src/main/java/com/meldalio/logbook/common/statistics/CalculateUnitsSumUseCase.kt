package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.TempBasal
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Logic for calculating pump basal insulin amounts.
 *
 * Highlevel concept:
 *
 * The time of day is divided in segments. Each segment starts at the time configured with [PumpBasalRateConfigurationItem.offset]
 * and the end of the segment is defined by the start of the next segment.
 * This is modelled in [BasalSegment]. Segments are calculated on the fly each time.
 *
 * The given timeframe is divided into days. For each day we calculate the amount of insulin that is relevant for the statistics
 * based on the day's [BasalSegment]s and the overlapping [DateTimeTempBasal]s.
 *
 * Temp basals don't stick to the regular *time-of-day* segments.
 * So if a temp basal overlaps two segments, its factor is applied to both segments.
 *
 * If a temp basal overlaps only partially with a segment,
 * the factor is applied only proportionally on that segment's time.
 */
class CalculateUnitsSumUseCase {
    /**
     * The temp basal starts at dateTime and lasts tempBasal.duration.
     */
    data class DateTimeTempBasal(val dateTime: ZonedDateTime, val tempBasal: TempBasal)

    operator fun invoke(
        from: ZonedDateTime,
        to: ZonedDateTime,
        pumpBasalRateConfiguration: PumpBasalRateConfiguration,
        tempBasalEntries: List<DateTimeTempBasal>,
    ): Double {
        /**
         * An empty or reversed range throws IllegalArgumentException.
         */
        require(from < to)
        if (to < pumpBasalRateConfiguration.validFrom) return 0.0
        if (pumpBasalRateConfiguration.pumpBasalRateConfigurationItems.isEmpty()) return 0.0

        return createTimeframes(from, to).sumOf { timeframe ->
            calculateTimeframeValue(
                pumpBasalRateConfiguration,
                tempBasalEntries,
                timeframe
            )
        }
    }

    private companion object {

        data class Timeframe(
            val startInclusive: ZonedDateTime,
            val endExclusive: ZonedDateTime,
        )

        data class BasalSegment(
            val timeframe: Timeframe,
            val insulinAmount: Double,
        )

        private fun BasalSegment.getDuration() = Duration.between(timeframe.startInclusive, timeframe.endExclusive)

        private fun Timeframe.getDuration() = Duration.between(startInclusive, endExclusive)

        private fun BasalSegment.overlap(other: Timeframe) = timeframe.overlap(other)

        /**
         * Intervals are half-open, so ranges that only touch share zero time. For example, [08:00,
         * 10:00) and [09:00, 12:00) overlap by 1 h.
         */
        private fun Timeframe.overlap(other: Timeframe): Duration =
            if (startInclusive.isBefore(other.endExclusive) && other.startInclusive.isBefore(endExclusive)) {
                Duration.between(
                    maxOf(startInclusive, other.startInclusive),
                    minOf(endExclusive, other.endExclusive)
                )
            } else {
                Duration.ZERO
            }

        private fun calculateSegmentValue(
            timeframe: Timeframe,
            tempBasalEntries: List<DateTimeTempBasal>,
            segment: BasalSegment
        ): Double {
            // A segment cut by the timeframe counts pro rata. For example, 4 U over a 4 h segment
            // with 1 h inside gives 1 U.
            var result = if (segment.isFullyContainedWithin(timeframe)) {
                segment.insulinAmount
            } else {
                segment.insulinAmount * div(segment.overlap(timeframe), segment.getDuration())
            }

            val overlappingTempBasals = tempBasalEntries.filter {
                timeframe.overlap(it.getTimeframe())  > Duration.ZERO
            }

            // Temp basals apply one after another, each scaling the result left by the previous
            // ones.
            for (tempBasal in overlappingTempBasals) {
                // Only the part of the temp basal inside this segment and timeframe scales it.
                val tempBasalOverlap = Timeframe(
                    maxOf(getStartInclusive(segment), timeframe.startInclusive),
                    minOf(segment.getEndExclusive(), timeframe.endExclusive)
                ).overlap(tempBasal.getTimeframe())
                if (tempBasalOverlap > Duration.ZERO) {
                    // Worked example: result 2.0, ratio 0.5 and percent 1.5 give 0.5 * 2.0 + 1.5 *
                    // 1.0 = 2.5.
                    val overlapRatio = div(tempBasalOverlap, segment.overlap(timeframe))
                    // usual basal rate amount outside of the temp basal plus temp basal rate amount inside of it
                    result = (1 - overlapRatio) * result + tempBasal.tempBasal.percent * (result * overlapRatio)
                }
            }

            return result
        }

        private fun createBasalSegment(
            pumpBasalRateConfiguration: PumpBasalRateConfiguration,
            timeframe: Timeframe,
            offsets: List<PumpBasalRateConfigurationItem>
        ): BasalSegment {
            // Offsets count from midnight of the timeframe's day, or from validFrom when the
            // configuration starts within it.
            val segmentStartInclusive = if (pumpBasalRateConfiguration.validFrom < timeframe.startInclusive) {
                timeframe.startInclusive.truncatedTo(ChronoUnit.DAYS)
            } else {
                pumpBasalRateConfiguration.validFrom
            }
            // A timeframe ending exactly at midnight keeps that end. Otherwise the day runs to the
            // next midnight.
            val segmentEndExclusive = if (timeframe.endExclusive.truncatedTo(ChronoUnit.DAYS) == timeframe.endExclusive) {
                timeframe.endExclusive
            } else {
                timeframe.endExclusive.truncatedTo(ChronoUnit.DAYS).plusDays(1)
            }

            val offset = offsets.first()
            val nextOffset = offsets.getOrNull(1)
            val offsetStart = segmentStartInclusive.plus(offset.offset)
            // The segment runs until the next offset starts, or until the day ends when there is
            // no next offset.
            val offsetEnd = nextOffset?.let { segmentStartInclusive.plus(it.offset) } ?: segmentEndExclusive

            return BasalSegment(
                insulinAmount = offset.insulinAmount.toDouble(),
                timeframe = Timeframe(offsetStart, offsetEnd),
            )
        }

        /**
         * Ratio of two durations, based on their milliseconds.
         */
        private fun div(part: Duration, total: Duration): Double {
            // Uses millisecond precision. A zero total gives NaN or infinity.
            return part.toMillis().toDouble() / total.toMillis().toDouble()
        }

        private fun BasalSegment.getEndExclusive() = timeframe.endExclusive

        private fun getStartInclusive(segment: BasalSegment) = segment.timeframe.startInclusive

        private fun DateTimeTempBasal.getTimeframe() =
            Timeframe(startInclusive = dateTime, endExclusive = dateTime.plus(tempBasal.duration))

        private fun BasalSegment.isFullyContainedWithin(timeframe: Timeframe): Boolean =
            getStartInclusive(this) >= timeframe.startInclusive && getEndExclusive().let { it <= timeframe.endExclusive }


        /**
         * True only for exactly 24 h, so a 23 h or 25 h daylight-saving day takes the per-segment
         * path.
         */
        private fun Timeframe.isWholeDay(): Boolean = getDuration() == ChronoUnit.DAYS.duration

        fun calculateTimeframeValue(
            configuration: PumpBasalRateConfiguration,
            tempBasalEntries: List<DateTimeTempBasal>,
            timeframe: Timeframe
        ): Double {
            val offsets = configuration.pumpBasalRateConfigurationItems

            // for irrelevant timeframes, no calculation is needed
            if (timeframe.endExclusive <= configuration.validFrom) return 0.0

            // A full day without temp basals is just the sum of all configured amounts.
            if (timeframe.isWholeDay() && tempBasalEntries.isEmpty()) {
                return offsets.sumOf { it.insulinAmount.toDouble() }
            }

            val basalSegments = offsets.windowed(2, step = 1, partialWindows = true).map {
                createBasalSegment(configuration, timeframe, it)
            }

            return basalSegments.sumOf { segment ->
                calculateSegmentValue(timeframe, tempBasalEntries, segment)
            }
        }

        /**
         * Splits the range at local midnights. For example, Mon 10:00 to Wed 12:00 gives [Mon
         * 10:00, Tue 00:00), [Tue 00:00, Wed 00:00) and [Wed 00:00, Wed 12:00).
         */
        fun createTimeframes(from: ZonedDateTime, to: ZonedDateTime): Sequence<Timeframe> {
            val endOfDay = from.plusDays(1).truncatedTo(ChronoUnit.DAYS)
            return generateSequence(
                Timeframe(
                    startInclusive = from,
                    endExclusive = minOf(endOfDay, to),
                )
            ) { previous ->
                if (previous.endExclusive < to) {
                    previous.copy(
                        startInclusive = previous.endExclusive,
                        endExclusive = minOf(previous.endExclusive.plusDays(1), to),
                    )
                } else {
                    null
                }
            }
        }
    }
}
