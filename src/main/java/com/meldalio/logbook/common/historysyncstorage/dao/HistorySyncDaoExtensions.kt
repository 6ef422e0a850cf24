/*
 * Streams bolus merge results as flows that page through ids from highest to lowest. Each flow
 * reads the max id when collected and passes its range query to the shared pager.
 */
package com.meldalio.logbook.common.historysyncstorage.dao

import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

object HistorySyncDaoExtensions {

    private const val EVENT_PAGE_SIZE = 1000L
    private const val MIN_EVENT_ID = 1L

    fun HistorySyncDao.getReversedBolusMergeResultsFlow(): Flow<BolusMergeResultEntity> = flow {
        // An empty table gives null, mapped to 0, so the pager's loop never runs and the flow
        // completes without emitting.
        val maxId = getMaxBolusMergeResultId() ?: 0
        getResultsPaged(
            upperId = maxId,
            fetchPage = {
                    l, u -> getBolusMergeResultsReversed(
                minId = l,
                maxId = u)
            }
        )
    }

    fun HistorySyncDao.getReversedBolusMergeResultsWithUnhandledIssuesFlow(): Flow<BolusMergeResultEntity> = flow {
        val maxId = getMaxBolusMergeResultId() ?: 0
        getResultsPaged(
            upperId = maxId,
            fetchPage = {
                    l, u -> getBolusMergeResultsWithUnhandledIssuesReversed(
                minId = l,
                maxId = u)
                }
        )
    }

    /**
     * Walks the id range downwards from [upperId] in pages of [EVENT_PAGE_SIZE] ids
     * and emits every fetched item in page order.
     */
    private suspend fun <T> FlowCollector<T>.getResultsPaged(upperId: Long, fetchPage: suspend (Long, Long) -> List<T>) {
        var currentUpperId = upperId
        while (currentUpperId >= MIN_EVENT_ID) {
            // Both bounds are inclusive, so a window spans 1000 ids, and it is clamped at 1; for
            // example, 2500 gives 1501..2500, then 501..1500, then 1..500.
            val lowerId = max(currentUpperId - (EVENT_PAGE_SIZE - 1), MIN_EVENT_ID)
            val page = fetchPage(lowerId, currentUpperId)
            page.forEach {
                emit(it)
            }
            // Stepping just below lowerId keeps windows from overlapping; after the 1..500 window
            // this reaches 0 and ends the loop.
            currentUpperId = lowerId - 1
        }
    }
}
