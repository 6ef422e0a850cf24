package com.quanoto.rmf.dawn.paging

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.Duration
import kotlin.reflect.KClass

/**
 * Configures which types are observed and which timestamp window will be retrieved.
 */
data class DawnPagerConfiguration(

    /** The initial timestamp to observe. */
    val initialObservationTimestamp: Timestamp,
    val typesToObserve: List<KClass<out DataPointValue>>,
    val timeRangeFilter: TimeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
    val completenessRequirement: CompletenessRequirement =
        CompletenessRequirement.BestEffort.trySyncParallel,
    val requiresIntegrityVerification: Boolean = false,

    /** Defines the size of the window observed from the [initialObservationTimestamp] */
    val visiblePagingWindowOffset: Duration = DEFAULT_VISIBLE_PAGING_WINDOW_OFFSET,
    /** Defines the offset from the end of the paging window at which the next page starts being prepared. */
    val nextPageTriggerWindowOffset: Duration = DEFAULT_NEXT_PAGE_TRIGGER_WINDOW_OFFSET,

    /** Determines which boundary of a date will be used in case of a rounding, e.g. beginning or end of day. */
    val startDateRoundingStrategy: DateRoundingStrategy = DateRoundingStrategy.START_OF_DAY,
    /** Determines which boundary of a date will be used in case of a rounding, e.g. beginning or end of day. */
    val endDateRoundingStrategy: DateRoundingStrategy = DateRoundingStrategy.END_OF_DAY

) {

    /**
     * Private, so callers get these values only by omitting the parameters.
     */
    private companion object {
        /**
         * The defaults give 14 > 7 days, so a configuration that keeps both defaults always passes
         * the init check.
         */
        private val DEFAULT_VISIBLE_PAGING_WINDOW_OFFSET: Duration = Duration.ofDays(14)
        private val DEFAULT_NEXT_PAGE_TRIGGER_WINDOW_OFFSET: Duration = Duration.ofDays(7)
    }

    init {
        // Equal offsets are rejected too, and a failure throws IllegalArgumentException, also from
        // copy(). Overriding only one offset can break this, e.g. a 14-day trigger with the
        // default 14-day window.
        require(visiblePagingWindowOffset > nextPageTriggerWindowOffset) {
            "The visible paging window offset must be greater than the next page trigger window offset."
        }
    }

}
