package app.paging

import com.quanoto.rmf.dawn.time.Timestamp
import data.source.BestEffort
import data.source.CompletenessMode
import data.source.CompletenessRequirement
import data.source.TimeRangeMode
import java.time.Duration
import kotlin.reflect.KClass

/**
 * Configuration for the data pager.
 *
 * @property initialObservationTimestamp The timestamp the pager starts observing from.
 * @property typesToObserve The data types to observe.
 * @property visiblePagingWindowOffset Offset around the visible range that defines the data to collect. Must be greater than [nextPageTriggerWindowOffset].
 * @property nextPageTriggerWindowOffset Offset from the end of the visible paging window at which the next page is triggered.
 */
data class DawnPagerConfiguration(
    val initialObservationTimestamp: Timestamp,
    val typesToObserve: List<KClass<*>>,
    internal val timeRangeFilter: TimeRangeMode =
        TimeRangeMode.OVERLAPPING_TIME_RANGES,
    internal val completenessRequirement: CompletenessRequirement =
        BestEffort(
            maxTolerance = Duration.ofMillis(0),
            completenessMode = CompletenessMode.PARALLEL,
        ),
    internal val isIntegrityVerificationRequired: Boolean = false,
    val visiblePagingWindowOffset: Duration = DEFAULT_VISIBLE_PAGING_WINDOW_OFFSET,
    val nextPageTriggerWindowOffset: Duration = DEFAULT_NEXT_PAGE_TRIGGER_WINDOW_OFFSET,
    internal val startDateRoundingStrategy: DateRoundingStrategy =
        DateRoundingStrategy.START_OF_DAY,
    internal val endDateRoundingStrategy: DateRoundingStrategy = DateRoundingStrategy.END_OF_DAY,
) {

    init {
        // Equal offsets are rejected too; a failing pair throws IllegalArgumentException at
        // construction, so no instance ever holds it.
        require(visiblePagingWindowOffset > nextPageTriggerWindowOffset) {
            "The visible paging window offset must be greater than the next page trigger window offset."
        }
    }

    /**
     * The defaults are a 14-day visible window and a 7-day trigger offset, which pass the check in
     * init. A caller who changes only one offset must keep the visible one strictly greater.
     */
    internal companion object {
        /**
         * The default visible paging window offset.
         */
        val DEFAULT_VISIBLE_PAGING_WINDOW_OFFSET = Duration.ofDays(14)

        /**
         * The default next page trigger window offset.
         */
        val DEFAULT_NEXT_PAGE_TRIGGER_WINDOW_OFFSET = Duration.ofDays(7)
    }
}
