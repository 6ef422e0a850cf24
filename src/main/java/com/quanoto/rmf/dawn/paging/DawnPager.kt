package com.quanoto.rmf.dawn.paging

import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.time.DegenerateTimeRange

import kotlinx.coroutines.flow.Flow

/**
 * observe emits pages for the range last set through visibleTimeRangeChanged;
 * retryCurrentObservation reruns that same range.
 */
interface DawnPager {

    data class Page(val queryResult: QueryResult<DataPointValue>, val reachedEnd: Boolean)

    /**
     * Changes the time range that the viewer considers to be displayed.
     */
    suspend fun visibleTimeRangeChanged(timeRange: DegenerateTimeRange)

    /**
     * Emits pages for the currently observed time range.
     */
    fun observe(): Flow<Result<Page>>

    /**
     * Retries the query for the current range.
     */
    suspend fun retryCurrentObservation()

}
