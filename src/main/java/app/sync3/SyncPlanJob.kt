/*
 * Builds a query result for a time range. It reads stored range statuses as sync infos, queries
 * the matching client data points, syncs them, and posts a completion event with the result count.
 * run returns only after the coroutineScope around the sync finishes, including any children
 * started in it.
 */
package app.sync3

import app.mapping.toClientDataPoint
import app.sync3.events.SyncCompletedEvent
import com.quanoto.rmf.dawn.time.TimeRange
import data.source.QueryFilter
import com.quanoto.rmf.dawn.QueryResult
import data.source.SortOrder2
import data.source.TimeRangeMode
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import kotlinx.coroutines.coroutineScope

class SyncPlanJob(
    private val repository: DataPointRepository,
    timeRange: TimeRange,
    ids: Set<Long>,
    mode: TimeRangeMode,
    order: SortOrder2,
    filter: QueryFilter,
    limit: Int?,
    flag: Boolean,
) {

    private val clientDataPointIds: Set<Long>
    private val timeRange: TimeRange
    private val mode: TimeRangeMode
    private val order: SortOrder2
    private val filter: QueryFilter
    private val limit: Int?
    private val flag: Boolean

    suspend fun run(): QueryResult {
        val ranges = repository.rangeStore.fetchRanges(timeRange)
        val syncInfos = ranges.map {
            // Each range keeps its time range and version, and its status is mapped to the client
            // form.
            TimeRangeSyncInfo(it.timeRange, it.status.toClientDataPoint(), it.status.version)
        }
        val dataPoints = repository.clientDataPointDao.query(
            clientDataPointIds, true, timeRange, mode, order, filter, limit
        )
        val results = coroutineScope { repository.syncAll(dataPoints, flag) }
        repository.eventBus.events.post(SyncCompletedEvent(results.size))
        val queryResult = QueryResult(results, syncInfos)
        return queryResult
    }

    init {
        this.clientDataPointIds = ids
        this.timeRange = timeRange
        this.mode = mode
        this.order = order
        this.filter = filter
        this.limit = limit
        this.flag = flag
    }
}
