/*
 * Computes the time windows used to page data backward from a visible time range. Each window
 * widens the visible bounds by an offset from the configuration and rounds them with the
 * configured strategies, in the zone taken from the time provider. Bounds already at MIN or MAX
 * are left open. calculateNextPage chooses the next page from the previous-data-point
 * availability, calling the injected provider only when availability is NotDetermined. The result
 * tells the caller whether more data may follow and which range to load next.
 */
package com.quanoto.rmf.dawn.paging

import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.minus
import com.quanoto.rmf.dawn.time.plus
import com.quanoto.rmf.dawn.time.toInstant
import com.quanoto.rmf.dawn.time.toTimestamp
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * A helper class to calculate paging time ranges based on various factors like visible time range and previous data point availability
 */
internal class TimeRangePagingCalculator(
    private val latestDataPointBeforeTimeRangeProvider: suspend (List<KClass<out DataPointValue>>, TimeRange) -> Timestamp?,
    private val configuration: DawnPagerConfiguration,
    private val timeProvider: TimeProvider,
) {
    /**
     * Result of a paging step. Next means older data exists. EndOfList carries one last range
     * reaching down to Timestamp.MIN. Finished means the observed range already starts at MIN, so
     * nothing is left to load.
     */
    sealed interface NextPage {
        val hasMoreData: Boolean
            get() = when (this) {
                is NextPage.EndOfList,
                is NextPage.Finished -> false

                is NextPage.Next -> true
            }

        /**
         * Null only for Finished. EndOfList still yields a range, even though hasMoreData is
         * false.
         */
        val nextTimeRange: TimeRange?
            get() = when (this) {
                is NextPage.EndOfList -> timeRange
                NextPage.Finished -> null
                is NextPage.Next -> timeRange
            }

        data class Next(val timeRange: TimeRange) : NextPage
        data class EndOfList(val timeRange: TimeRange) : NextPage

        object Finished : NextPage

    }

    /**
     * Both visible bounds move outward by nextPageTriggerWindowOffset before rounding. For
     * example, a visible range of 10:00–11:00 with a 30-minute offset becomes 09:30–11:30.
     */
    fun calculateNextPageTriggerWindow(visibleTimeRange: DegenerateTimeRange): TimeRange {
        return TimeRange(
            start = extendStartBy(
                visibleTimeRange.start,
                duration = configuration.nextPageTriggerWindowOffset
            ),
            end = extendEndBy(
                visibleTimeRange.end,
                duration = configuration.nextPageTriggerWindowOffset
            )

        )
    }

    /**
     * A degenerate range at exactly the initial observation timestamp is treated as the first
     * load. Any other range is widened by visiblePagingWindowOffset on both sides.
     */
    fun calculateExtendedVisiblePagingWindow(forVisibleTimeRange: DegenerateTimeRange): TimeRange {
        return if (DegenerateTimeRange(
                configuration.initialObservationTimestamp,
                configuration.initialObservationTimestamp
            ) == forVisibleTimeRange
        ) {
            calculateInitialObservationTimeRange()
        } else {
            TimeRange(
                start = extendStartBy(
                    forVisibleTimeRange.start,
                    duration = configuration.visiblePagingWindowOffset
                ),
                end = extendEndBy(
                    forVisibleTimeRange.end,
                    duration = configuration.visiblePagingWindowOffset
                )

            )
        }
    }

    suspend fun calculateNextPage(
        previousDataPointAvailability:
        PreviousDataPointAvailability,
        observedTimeRange: TimeRange,
        visibleTimeRange: DegenerateTimeRange,
    ): NextPage = when (previousDataPointAvailability) {
        is PreviousDataPointAvailability.Previous -> {
            // The start is taken from the known earlier data point rather than the visible start,
            // so the new page reaches back to that point. The end still follows the visible end.
            NextPage.Next(
                TimeRange(
                    start = extendStartBy(
                        previousDataPointAvailability.start.toTimestamp(),
                        configuration.visiblePagingWindowOffset
                    ),
                    end = extendEndBy(
                        visibleTimeRange.end,
                        configuration.visiblePagingWindowOffset
                    )
                )
            )
        }

        PreviousDataPointAvailability.NoMoreDataAvailable -> {
            // An observed range that already starts at MIN cannot be extended further back.
            // Otherwise one final page down to MIN is produced.
            if (isPagingLowerBoundary(observedTimeRange)) {
                NextPage.Finished
            } else {
                NextPage.EndOfList(
                    calculateLastObservationTimeRange(visibleTimeRange)
                )
            }
        }

        PreviousDataPointAvailability.NotDetermined -> {
            // The provider is asked for the latest point of the observed types that lies before
            // the current observed range. A returned timestamp is handled the same way as the
            // Previous case, while null falls back to the NoMoreDataAvailable logic.
            latestDataPointBeforeTimeRangeProvider(
                configuration.typesToObserve,
                observedTimeRange
            )?.let {
                NextPage.Next(
                    TimeRange(
                        start = extendStartBy(
                            it,
                            configuration.visiblePagingWindowOffset
                        ),
                        end = extendEndBy(
                            visibleTimeRange.end,
                            configuration.visiblePagingWindowOffset
                        )
                    )
                )
            } ?: run {
                if (isPagingLowerBoundary(observedTimeRange)) {
                    NextPage.Finished
                } else {
                    NextPage.EndOfList(calculateLastObservationTimeRange(visibleTimeRange))
                }
            }
        }
    }

    /**
     * Starting at MIN makes this final page cover all remaining older time in one request.
     */
    private fun calculateLastObservationTimeRange(visibleTimeRange: DegenerateTimeRange) =
        TimeRange(
            start = Timestamp.MIN,
            end = extendEndBy(
                visibleTimeRange.end,
                configuration.visiblePagingWindowOffset
            )
        )

    /**
     * Open-ended toward the future: only the start is widened and rounded, while the end stays at
     * MAX.
     */
    private fun calculateInitialObservationTimeRange(): TimeRange {
        return TimeRange(
            start = extendStartBy(
                configuration.initialObservationTimestamp,
                configuration.visiblePagingWindowOffset
            ),
            end = Timestamp.MAX
        )
    }

    /**
     * Returning MIN unchanged keeps an open lower bound open and avoids subtracting from the
     * smallest timestamp. extendEndBy mirrors this for MAX.
     */
    private fun extendStartBy(timestamp: Timestamp, duration: Duration): Timestamp {
        if (timestamp == Timestamp.MIN) {
            return Timestamp.MIN
        }
        return timestamp.minus(duration)
            .toZonedDateTime()
            .roundWith(configuration.startDateRoundingStrategy)
    }

    private fun extendEndBy(timestamp: Timestamp, duration: Duration): Timestamp {
        if (timestamp == Timestamp.MAX) {
            return Timestamp.MAX
        }
        return timestamp.plus(duration)
            .toZonedDateTime()
            .roundWith(configuration.endDateRoundingStrategy)
    }

    private fun isPagingLowerBoundary(timeRange: TimeRange): Boolean {
        return timeRange.start == Timestamp.MIN
    }

    /**
     * Rounding happens in the zone of timeProvider.now(), so day or hour boundaries follow that
     * provider's current zone.
     */
    private fun Timestamp.toZonedDateTime(): ZonedDateTime {
        return toInstant().atZone(timeProvider.now().zone)
    }
}
