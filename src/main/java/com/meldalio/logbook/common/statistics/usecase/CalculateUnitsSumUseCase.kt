package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.statistics.PumpBasalRateConfiguration
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationItem
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class CalculateUnitsSumUseCase {
    /**
     * Calculates the total summed insulin basal units from [from] to [to],
     * as per the basal rate [pumpBasalRateConfiguration] and with respect to [tempBasalEntries].
     *
     * Temp basal entries with a [TempBasal.duration] will be scaled proportionally if only
     * a part of it overlaps with the calculated time period.
     */
    operator fun invoke(
        from: ZonedDateTime,
        to: ZonedDateTime,
        pumpBasalRateConfiguration: PumpBasalRateConfiguration,
        tempBasalEntries: List<DateTimeTempBasal>,
    ): Double {
        // An empty or inverted range throws IllegalArgumentException, so callers must skip such
        // spans.
        require(from < to)

        // Nothing is delivered if the configuration starts after to or has no schedule items.
        if (to < pumpBasalRateConfiguration.validFrom ||
            pumpBasalRateConfiguration.pumpBasalRateConfigurationItems.isEmpty()
        ) {
            return 0.0
        }

        // Split at each start of day so the daily schedule can be laid over every day. For
        // example, 10:00 day 1 to 06:00 day 3 gives [10:00, 00:00), one full day, and [00:00,
        // 06:00).
        val timeframes = createTimeframes(from, to)

        return timeframes.sumOf { timeframe ->
            val result =
                calculateTimeframeValue(
                    pumpBasalRateConfiguration,
                    tempBasalEntries,
                    timeframe
                )

            return@sumOf result
        }
    }

    /**
     * Temp basal entry: A [TempBasal] with to an associated [dateTime].
     *
     * @property dateTime starting time when the tempBasal took/takes effect.
     * @property tempBasal the delivered temp basal entry.
     */
    data class DateTimeTempBasal(
        val dateTime: ZonedDateTime,
        val tempBasal: TempBasal,
    )

    private companion object {
        fun calculateTimeframeValue(
            configuration: PumpBasalRateConfiguration,
            tempBasalEntries: List<DateTimeTempBasal>,
            timeframe: Timeframe,
        ): Double {
            val basalRateSchedule = configuration.pumpBasalRateConfigurationItems

            // A timeframe that ends by validFrom adds nothing.
            if (timeframe.endExclusive <= configuration.validFrom) {
                return 0.0
            }

            // A 24-hour day without temp basals delivers every schedule item in full. DST days of
            // 23 or 25 hours fail this check and take the per-segment path.
            if (timeframe.isWholeDay() && tempBasalEntries.isEmpty()) {
                val result = basalRateSchedule.sumOf { it.insulinAmount.toDouble() }
                return result
            }

            val basalSegments = basalRateSchedule
                .windowed(2, 1, partialWindows = true)
                .map { window ->
                    createBasalSegment(configuration, timeframe, window)
                }

            return basalSegments.sumOf { segment ->
                calculateSegmentValue(timeframe, tempBasalEntries, segment)
            }
        }

        private fun createBasalSegment(
            configuration: PumpBasalRateConfiguration,
            timeframe: Timeframe,
            window: List<PumpBasalRateConfigurationItem>
        ): BasalSegment {
            // Item offsets are added to the start of the timeframe's day. Once the configuration
            // starts inside this timeframe, they are added to validFrom instead.
            val timeframeStart = if (configuration.validFrom < timeframe.startInclusive)
                timeframe.startInclusive.truncatedTo(ChronoUnit.DAYS)
            else
                configuration.validFrom

            // The last item runs to the next start of day, or to the end if that already is one.
            val timeframeEndExclusive =
                if (timeframe.endExclusive.truncatedTo(ChronoUnit.DAYS) == timeframe.endExclusive)
                    timeframe.endExclusive
                else
                    timeframe.endExclusive.truncatedTo(ChronoUnit.DAYS).plusDays(1)

            // Each item lasts until the next item's offset. The last item has no successor.
            val (start, end) = window.let { it.first() to it.getOrNull(1) }

            val timeframe = Timeframe(
                startInclusive = timeframeStart + start.offset,
                endExclusive = end?.let { timeframeStart + it.offset } ?: timeframeEndExclusive,
            )
            val basalSegment = BasalSegment(timeframe, start.insulinAmount.toDouble())

            return basalSegment
        }

        private fun calculateSegmentValue(
            timeframe: Timeframe,
            tempBasalEntries: List<DateTimeTempBasal>,
            segment: BasalSegment,
        ): Double {
            // If the segment is fully contained, use the full insulin amount
            val segmentValue =
                if (isFullyContainedWithin(segment, timeframe)) segment.insulinAmount
                else (segment.overlap(timeframe) / segment.duration) * segment.insulinAmount

            // Start with the segment's value as the base
            var value = segmentValue.toDouble()

            // Find temp basals overlapping the timeframe
            val overlappingTempBasal =
                tempBasalEntries.filter { overlap(timeframe, it.timeframe) > Duration.ZERO }

            // Apply each temp basal percentage to the part of the segment it overlaps
            for (tempBasal in overlappingTempBasal) {
                // Only the part of the temp basal inside this segment and timeframe scales it.
                val overlapDuration = overlap(
                    Timeframe(
                        maxOf(segment.startInclusive, timeframe.startInclusive),
                        minOf(segment.endExclusive, timeframe.endExclusive)
                    ),
                    tempBasal.timeframe
                )

                if (overlapDuration > Duration.ZERO) {
                    // Each temp basal rescales the running value, so overlapping ones compound.
                    // For example, 2.0 U, half overlapped, with percent 1.5 gives 2.0·0.5·1.5 +
                    // 2.0·0.5 = 2.5.
                    val overlapFraction = overlapDuration / segment.overlap(timeframe)

                    // Adjust value proportionally:
                    // Calculate the weighted value for the internal case and top case
                    val internalValue = value * overlapFraction * tempBasal.tempBasal.percent
                    val topValue =
                        value * (1 - overlapFraction) // The rest of the time the segment remains unchanged

                    // Sum up both contributions to the final value
                    value = internalValue + topValue
                }
            }

            return value
        }

        private val DateTimeTempBasal.timeframe: Timeframe
            get() = Timeframe(
                dateTime,
                dateTime + tempBasal.duration
            )

        private fun isFullyContainedWithin(segment: BasalSegment, timeframe: Timeframe): Boolean =
            segment.startInclusive >= timeframe.startInclusive &&
                    segment.endExclusive <= timeframe.endExclusive

        /**
         * Compares with exactly 24 hours, not with a calendar day.
         */
        private fun Timeframe.isWholeDay(): Boolean = getDuration(this) == ChronoUnit.DAYS.duration

        private fun BasalSegment.overlap(timeframe: Timeframe): Duration =
            overlap(this.timeframe, timeframe)

        private val BasalSegment.startInclusive get() = this.timeframe.startInclusive
        private val BasalSegment.endExclusive get() = this.timeframe.endExclusive
        private val BasalSegment.duration: Duration get() = getDuration(timeframe)

        private fun getDuration(timeframe: Timeframe): Duration =
            Duration.between(timeframe.startInclusive, timeframe.endExclusive)

        /**
         * Lazy sequence whose last frame always ends exactly at to.
         */
        fun createTimeframes(
            from: ZonedDateTime,
            to: ZonedDateTime
        ): Sequence<Timeframe> = generateSequence(
            // day-long timeframes up to [to], the first one ending at the next start of day
            Timeframe(
                startInclusive = from,
                endExclusive = minOf(from.plusDays(1).truncatedTo(ChronoUnit.DAYS), to)
            )
        ) { timeframe: Timeframe ->
            if (timeframe.endExclusive < to)
                Timeframe(
                    startInclusive = timeframe.endExclusive,
                    endExclusive = minOf(timeframe.endExclusive.plusDays(1), to)
                )
            else null
        }

        data class Timeframe(
            val startInclusive: ZonedDateTime,
            val endExclusive: ZonedDateTime,
        )

        /**
         * The ratio is taken in milliseconds, dropping smaller parts. A zero divisor gives NaN or
         * infinity instead of throwing.
         */
        private infix operator fun Duration.div(other: Duration): Double =
            toMillis().toDouble() / other.toMillis()

        data class BasalSegment(
            val timeframe: Timeframe,
            val insulinAmount: Double,
        )

        /**
         * Half-open ranges: frames that only touch give zero, never a negative duration.
         */
        private fun overlap(first: Timeframe, second: Timeframe): Duration =
            if (first.startInclusive.isBefore(second.endExclusive) && second.startInclusive.isBefore(
                    first.endExclusive
                )
            ) {
                Duration.between(
                    maxOf(first.startInclusive, second.startInclusive),
                    minOf(first.endExclusive, second.endExclusive)
                )
            } else {
                Duration.ZERO
            }
    }

}
