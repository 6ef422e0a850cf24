/*
 * Implements Dawn by forwarding each delete, insert, integrity, observe, query and update call
 * unchanged to a Dawn taken from the provider that dawnHolder returns. No Dawn is held as a field,
 * so the proxy can be built before a provider exists; each call first resolves the current Dawn
 * and then delegates to it.
 */
package com.meldalio.logbook.common.dawn

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.QueryResult
import com.meldalio.dawn.SourceDuplicationBehavior
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.integrity.Integrity
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

internal class DawnProxy(
    private val dawnHolder: DawnHolder,
): Dawn {
    /**
     * Runs on every forwarded call instead of being stored once, so each operation goes through
     * dawnHolder.getOrCreateDawnProvider() first and then acts on whatever Dawn that provider
     * returns.
     */
    private suspend fun getDawn(): Dawn {
        return dawnHolder.getOrCreateDawnProvider().getDawn()
    }

    override suspend fun delete(dataPointIds: Iterable<DataPointId>) {
        getDawn().delete(dataPointIds)
    }

    override suspend fun insert(
        newDataPoints: Iterable<NewDataPoint<out DataPointValue>>,
        duplicationBehavior: SourceDuplicationBehavior
    ) {
        getDawn().insert(newDataPoints, duplicationBehavior)
    }

    override suspend fun <T : DataPointValue> integrity(dataPoint: DataPoint<T>): Integrity {
        return getDawn().integrity(dataPoint)
    }

    /**
     * Only the creation of the Flow waits on getDawn here; the returned Flow is the one produced
     * by the resolved Dawn.
     */
    override suspend fun <T : DataPointValue> observe(
        dataType: KClass<T>,
        observedTimeRange: TimeRange,
        initialCompletenessRequirement: CompletenessRequirement
    ): Flow<QueryResult<T>> {
        return getDawn().observe(dataType, observedTimeRange, initialCompletenessRequirement)
    }

    override suspend fun <T : DataPointValue> query(
        dataType: KClass<T>,
        queryTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement
    ): QueryResult<T> {
        return getDawn().query(dataType, queryTimeRange, completenessRequirement)
    }

    override suspend fun update(dataPointUpdates: Iterable<UpdateDataPoint>) {
        getDawn().update(dataPointUpdates)
    }
}
