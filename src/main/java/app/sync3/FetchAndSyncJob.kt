/*
 * Resolves incoming data points to ids and announces a sync request. It then runs a SyncPlanJob
 * inside a read transaction over the registry's known ids plus the resolved ones. The event is
 * posted before the transaction starts, so listeners hear of the request even if the plan fails.
 */
package app.sync3

import app.db.TransactionMode
import app.registry.resolveIds
import app.sync3.events.SyncRequestedEvent
import com.quanoto.rmf.dawn.time.TimeRange
import app.util.union
import data.source.QueryFilter
import com.quanoto.rmf.dawn.QueryResult
import data.source.SortOrder2
import data.source.TimeRangeMode

class FetchAndSyncJob(
    private val repository: DataPointRepository,
    collection: List<DataPoint>,
    timeRange: TimeRange,
    leftSource: TimeRangeMode,
    mode: SortOrder2,
    rightSource: QueryFilter,
    source: Int?,
    flag: Boolean,
) {

    private val newDataPoints: List<DataPoint>
    private val timeRange: TimeRange
    private val leftSource: TimeRangeMode
    private val mode: SortOrder2
    private val rightSource: QueryFilter
    private val source: Int?
    private val flag: Boolean

    suspend fun run(): QueryResult {
        val registry = repository.registry
        // toSet drops duplicate ids before they reach the event and the union.
        val dataPoints = registry.resolveIds(newDataPoints).toSet()
        repository.eventBus.events.post(SyncRequestedEvent(timeRange, dataPoints, flag))
        val ids = union(registry.knownIds, dataPoints)
        return repository.transactionRunner.run(
            TransactionMode.READ,
            SyncPlanJob(repository, timeRange, ids, leftSource, mode, rightSource, source, flag)::run
        )
    }

    init {
        this.newDataPoints = collection
        this.timeRange = timeRange
        this.leftSource = leftSource
        this.mode = mode
        this.rightSource = rightSource
        this.source = source
        this.flag = flag
    }
}
