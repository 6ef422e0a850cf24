/*
 * Holds two coroutine jobs. MultiSyncJob drains a queue of client data points, marking each
 * deleted in turn with one shared SyncContext. FirstResultJob races a remote fetch against a cache
 * load and returns whichever completes first.
 */
package app.sync3

import com.meldalio.dawn.persistence.ClientDataPointInfo
import app.lookup.LookupResult
import app.lookup.ResultCache
import app.lookup.ResultSource
import app.sync3.support.SyncContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class MultiSyncJob(
    pending: ArrayDeque<ClientDataPointInfo>,
    private val repository: DataPointRepository,
    flag: Boolean,
) {

    private val pending: ArrayDeque<ClientDataPointInfo>
    private val flag: Boolean

    suspend fun run(scope: CoroutineScope): List<Any?> {
        val context = SyncContext(0)
        // Presized to the queue length, the list gets one entry per point, in queue order.
        val results = ArrayList<Any?>(pending.size)
        while (pending.isNotEmpty()) {
            // removeFirst empties the caller's deque, so the queue is consumed by the run.
            val dataPointInfo = pending.removeFirst()
            results.add(repository.markClientDeleted(dataPointInfo, flag, context))
        }
        return results
    }

    init {
        this.pending = pending
        this.flag = flag
    }
}

class FirstResultJob(
    source: ResultSource,
    query: String,
    key: String,
    flag: Boolean,
    cache: ResultCache,
) {

    private val source: ResultSource
    private val query: String
    private val key: String
    private val flag: Boolean
    private val cache: ResultCache

    suspend fun run(scope: CoroutineScope): LookupResult {
        val jobs = listOf(
            scope.async { source.fetch(query, key, flag) },
            scope.async { cache.load() }
        )
        // Take whichever lookup finishes first
        val result = select<LookupResult> {
            for (job in jobs) {
                // If the first job to finish has failed, select throws its failure.
                job.onAwait { it }
            }
        }
        // The losing lookup is cancelled so it does not keep running in the caller's scope after
        // the result is returned.
        for (job in jobs) {
            if (job.isActive) {
                job.cancel(null)
            }
        }
        return result
    }

    init {
        this.source = source
        this.query = query
        this.key = key
        this.flag = flag
        this.cache = cache
    }
}
