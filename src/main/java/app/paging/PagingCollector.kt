/*
 * Opens one local-store observation over a single pager time range and feeds its results to the
 * pager's downstream collector. It picks a completeness requirement from the controller's
 * configuration and the immediate flag. It then passes each store result to PagingTransform with
 * that collector, and collects the stream with a PagerFlow that gets the same flag, controller,
 * range and window.
 */
package app.paging

import app.time.DegenerateTimeRange
import app.time.TimeRange
import app.ui.compose.PagingTransform
import data.source.BestEffort
import data.source.CompletenessMode
import data.source.CompletenessUnspecified
import data.source.LocalStore
import data.source.Require
import java.time.Duration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

internal class PagingCollector(
    private val immediate: Boolean,
    private val controller: PagingController,
    private val range: TimeRange,
    private val window: DegenerateTimeRange
) {
    /**
     * PagingController.stateStream calls this as an operator and passes in the collector of its
     * inner flow.
     */
    suspend operator fun invoke(collector: FlowCollector<PagerState>) {
        val config = controller.configuration
        // An immediate check uses a zero-age parallel best-effort requirement, unless the configured
        // requirement is Require or a best-effort one with a shorter max age.
        val requirement = if (immediate) {
            when (val required = config.completenessRequirement) {
                is Require -> config.completenessRequirement
                is BestEffort -> {
                    val fast = BestEffort(Duration.ofMillis(0), CompletenessMode.PARALLEL)
                    // The fast max age is zero, so a configured max age of, say, five seconds
                    // yields the fast requirement; only a negative one is kept.
                    if (required.maxAge < fast.maxAge) {
                        config.completenessRequirement
                    } else {
                        fast
                    }
                }
                is CompletenessUnspecified -> BestEffort(Duration.ofMillis(0), CompletenessMode.PARALLEL)
            }
        } else {
            config.completenessRequirement
        }

        LocalStore.observe(
            controller.source,
            config.typesToObserve,
            range,
            requirement,
            config.timeRangeFilter
        ).onEach { PagingTransform(collector, it) }
            .collect(PagerFlow(immediate, controller, range, window, collector))
    }
}
