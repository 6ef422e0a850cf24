/*
 * Works out the time windows used to page backward through observed data: a widened window around
 * the visible range, a trigger window, and the next page to load. Each visible range is widened on
 * both sides by configured offsets. Starts and ends are rounded with separate configured
 * strategies, in the zone of the time provider's current time. calculateNextPage finds the start
 * of the previous data point, either from the availability passed in or by asking the injected
 * suspend provider. It then builds a range from that point to the widened visible end, or else an
 * EndOfList or Finished result.
 */
package com.meldalio.dawn.paging

import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.minus
import com.quanoto.rmf.dawn.time.plus
import com.quanoto.rmf.dawn.time.toInstant
import com.quanoto.rmf.dawn.time.toTimestamp

import yt.d_2

import java.time.Duration
import java.time.ZonedDateTime

/**
 * latestDataPointBeforeTimeRangeProvider is called only for NotDetermined availability, with
 * configuration.typesToObserve and the observed range; a null result means no earlier point was
 * found.
 */
class TimeRangePagingCalculator(
    private val latestDataPointBeforeTimeRangeProvider: suspend (List<d_2>, TimeRange) -> Timestamp?,
    private val configuration: DawnPagerConfiguration,
    private val timeProvider: TimeProvider,
) {

    /**
     * Next and EndOfList both carry a range to load, but only Next reports hasMoreData, so
     * EndOfList marks one final page; Finished carries no range.
     */
    sealed interface NextPage {

        val hasMoreData: Boolean
            get() = when (this) {
                is Next -> true
                is EndOfList, is Finished -> false
            }

        val nextTimeRange: TimeRange?
            get() = when (this) {
                is Next -> timeRange
                is EndOfList -> timeRange
                is Finished -> null
            }

        data class Next(val timeRange: TimeRange) : NextPage
        data class EndOfList(val timeRange: TimeRange) : NextPage
        object Finished : NextPage
    }

    fun calculateExtendedVisiblePagingWindow(forVisibleTimeRange: DegenerateTimeRange): TimeRange {
        // A degenerate range with both ends at initialObservationTimestamp marks the first load,
        // which gets a widened start and an end left open at Timestamp.MAX.
        if (DegenerateTimeRange(
                configuration.initialObservationTimestamp,
                configuration.initialObservationTimestamp,
            ) == forVisibleTimeRange
        ) return calculateInitialObservationTimeRange()

        return TimeRange(
            extendStartBy(forVisibleTimeRange.start, configuration.visiblePagingWindowOffset),
            extendEndBy(forVisibleTimeRange.end, configuration.visiblePagingWindowOffset),
        )
    }

    suspend fun calculateNextPage(
        previousDataPointAvailability: PreviousDataPointAvailability,
        observedTimeRange: TimeRange,
        visibleTimeRange: DegenerateTimeRange,
    ): NextPage {
        return when (previousDataPointAvailability) {
            is PreviousDataPointAvailability.NotDetermined -> {
                val nextPageStartTimestamp = latestDataPointBeforeTimeRangeProvider(
                    configuration.typesToObserve,
                    observedTimeRange,
                )

                // With a provider result of 10:00 and a one-hour offset, the start is 09:00 before
                // rounding, and the end is the visible end plus one hour, rounded.
                if (nextPageStartTimestamp != null) NextPage.Next(
                    TimeRange(
                        start = extendStartBy(nextPageStartTimestamp, configuration.visiblePagingWindowOffset),
                        end = extendEndBy(visibleTimeRange.end, configuration.visiblePagingWindowOffset),
                    )
                ) else {
                    // The range from calculateLastObservationTimeRange starts at Timestamp.MIN, so
                    // once it has been observed, the next call returns Finished instead of another
                    // EndOfList.
                    if (isPagingLowerBoundary(observedTimeRange)) {
                        NextPage.Finished
                    } else {
                        NextPage.EndOfList(calculateLastObservationTimeRange(visibleTimeRange))
                    }
                }
            }

            is PreviousDataPointAvailability.Previous -> {
                // The start comes straight from the availability, so the provider is not called on
                // this path.
                NextPage.Next(
                    TimeRange(
                        start = extendStartBy(previousDataPointAvailability.start.toTimestamp(), configuration.visiblePagingWindowOffset),
                        end = extendEndBy(visibleTimeRange.end, configuration.visiblePagingWindowOffset),
                    )
                )
            }

            is PreviousDataPointAvailability.NoMoreDataAvailable -> {
                if (isPagingLowerBoundary(observedTimeRange)) {
                    NextPage.Finished
                } else {
                    NextPage.EndOfList(calculateLastObservationTimeRange(visibleTimeRange))
                }
            }
        }
    }

    private fun isPagingLowerBoundary(timeRange: TimeRange): Boolean {
        return timeRange.start == Timestamp.MIN
    }

    private fun calculateInitialObservationTimeRange(): TimeRange {
        return TimeRange(
            start = extendStartBy(configuration.initialObservationTimestamp, configuration.visiblePagingWindowOffset),
            end = Timestamp.MAX,
        )
    }

    private fun calculateLastObservationTimeRange(forVisibleTimeRange: DegenerateTimeRange): TimeRange {
        return TimeRange(
            start = Timestamp.MIN,
            end = extendEndBy(forVisibleTimeRange.end, configuration.visiblePagingWindowOffset),
        )
    }

    /**
     * This uses nextPageTriggerWindowOffset in place of the paging offset, with the same sentinel
     * handling and rounding.
     */
    fun calculateNextPageTriggerWindow(visibleTimeRange: DegenerateTimeRange): TimeRange {
        return TimeRange(
            start = extendStartBy(visibleTimeRange.start, configuration.nextPageTriggerWindowOffset),
            end = extendEndBy(visibleTimeRange.end, configuration.nextPageTriggerWindowOffset),
        )
    }

    private fun extendStartBy(timestamp: Timestamp, duration: Duration): Timestamp {
        // The sentinels MIN and MAX pass through unchanged, so open ends stay open and the offset
        // is never applied to them.
        if (timestamp == Timestamp.MIN) return Timestamp.MIN

        val timestampBeforeRounding = toZonedDateTime(timestamp - duration)

        return roundWith(
            date = timestampBeforeRounding,
            strategy = configuration.startDateRoundingStrategy
        )
    }

    private fun extendEndBy(timestamp: Timestamp, duration: Duration): Timestamp {
        if (timestamp == Timestamp.MAX) return Timestamp.MAX

        val timestampBeforeRounding = toZonedDateTime(timestamp + duration)

        return roundWith(
            date = timestampBeforeRounding,
            strategy = configuration.endDateRoundingStrategy
        )
    }

    private fun toZonedDateTime(timestamp: Timestamp): ZonedDateTime {
        // The zone is read from timeProvider.now() on every call, so rounding follows whatever
        // zone the provider reports at that moment.
        return timestamp.toInstant().atZone(timeProvider.now().zone)
    }
}
