/*
 * Collects query results, folds each one into the paging controller's state and passes it
 * downstream as a page. For each result it may apply the earliest sync info, keeps the
 * earliest-starting item range seen, records whether items were found, then emits a Page whose end
 * flag is the negation of hasMoreData. State is updated before the page is built, and emitStateFor
 * runs last.
 */
package app.paging

import app.time.DegenerateTimeRange
import app.time.TimeRange
import conversion.toRangePair
import core.ConfidenceState
import data.source.Conflict
import data.source.QueryResult
import data.source.SourceHolder
import data.source.Unknown
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects query results into the pager state and emits them downstream as pages.
 */
internal class PagerFlow(
    private val shouldApplyResult: Boolean,
    private val controller: PagingController,
    private val timeRange: TimeRange,
    private val visibleRange: DegenerateTimeRange,
    private val downstream: FlowCollector<ConfidenceState<Page>>,
) : FlowCollector<QueryResult> {

    override suspend fun emit(value: QueryResult) = emitPage(value)

    suspend fun emitPage(result: QueryResult) {
        // The sync entry with the earliest start is chosen below, and minBy throws on an empty
        // syncInfo list.
        val states = controller.states
        // Track oldest sync info
        val syncInfo = result.syncInfo.minBy { it.timeRange.start }

        if (shouldApplyResult) {
            controller.applyResult(syncInfo, timeRange, visibleRange)
        }

        // Update observed time range
        if (result.items.isNotEmpty()) {
            // Each item kind exposes its data point through a different member; the one with the
            // earliest start is converted to a range.
            val oldestTimeRange = result.items
                .map { item ->
                    when (item) {
                        is SourceHolder -> item.getSource()
                        is Conflict -> item.clientDataPoint
                        is Unknown -> item.dataPoint
                    }
                }
                .minBy { it.start }
                .toRangePair()
            states.emit(
                controller.currentState().copy(
                    lastObservedItemTimeRange = controller.currentState()
                        .lastObservedItemTimeRange?.let {
                            // The range that starts first wins, so a stored start of 10 and a new
                            // start of 5 keeps the new range; with nothing stored, the new range
                            // is used.
                            listOf(it, oldestTimeRange).minByOrNull { it.start }
                        } ?: oldestTimeRange
                )
            )
        }

        // Update content found
        states.emit(controller.currentState().copy(hasFoundAnyItem = result.items.isNotEmpty()))


        // Emit to consumer
        downstream.emit(
            value = ConfidenceState(
                data = Page(
                    queryResult = result,
                    hasReachedEnd = controller.currentState().hasMoreData.not(),
                ),
            ),
        )

        controller.emitStateFor(visibleRange, timeRange)
    }
}
