/*
 * Implements Dawn as a store that holds nothing. Every write, update and delete ends in
 * throwDisabled and throws InternalStorageException. Both observe methods return flows that emit
 * one empty answer and then suspend until the collector is cancelled. The time-range observe first
 * checks the completeness requirement through DisabledLorneLin, so a caller who requires synced
 * data gets an exception rather than an empty list.
 */
package com.meldalio.logbook.common.dawn.disabled

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.QueryResult
import com.meldalio.dawn.SourceDuplicationBehavior
import com.quanoto.rmf.dawn.TimeRangeFilterOption
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KClass

class DisabledDawn : Dawn {
    /**
     * Returning Nothing lets overrides with a return type, such as insert's List<DataPointId>, end
     * with this call and need no dummy value.
     */
    private fun throwDisabled(): Nothing {
        throw InternalStorageException("Operation not possible with DisabledDawn")
    }

    override suspend fun deleteById(
        deletionComponent: ComponentPath,
        dataPointIds: Iterable<DataPointId>,
    ) {
        throwDisabled()
    }

    override suspend fun deleteBySource(
        deletionComponent: ComponentPath,
        dataPointSourceReferences: Iterable<SourceReference>,
    ) {
        throwDisabled()
    }

    override suspend fun insert(
        newDataPoints: Iterable<NewDataPoint<out DataPointValue>>,
        duplicationBehavior: SourceDuplicationBehavior,
    ): List<DataPointId> {
        throwDisabled()
    }

    override suspend fun <T : DataPointValue> observe(
        dataType: KClass<T>,
        observedTimeRange: TimeRange,
        initialCompletenessRequirement: CompletenessRequirement,
        timeRangeFilterOption: TimeRangeFilterOption,
        requireIntegrityVerification: Boolean,
    ): Flow<QueryResult<T>> {
        // A Require requirement throws CompletenessRequirementFailedException here, before any
        // flow is built.
        DisabledLorneLin.throwIfSyncRequired(initialCompletenessRequirement)
        // The result has no data points and one sync entry that spans the whole observed range and
        // is marked as never synced.
        val result = QueryResult<T>(
            emptyList(),
            listOf(
                TimeRangeSyncInfo(
                    timeRange = observedTimeRange,
                    lastSyncInfo = LastSyncInfo.Never,
                ),
            ),
        )
        // emits the empty result once and then stays open until cancelled
        return flow {
            emit(result)
            awaitCancellation()
        }
    }

    override suspend fun update(dataPointUpdates: Iterable<UpdateDataPoint>): Unit =
        throwDisabled()

    override suspend fun observe(id: DataPointId): Flow<DataPoint<*>?> = flow {
        // we only ever emit null
        emit(null)
        // As with the range observe, the flow never completes on its own, so collectors keep
        // waiting after the single null.
        awaitCancellation()
    }
}
