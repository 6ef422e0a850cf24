/*
 * Single-item and single-type convenience extensions on Dawn: each wraps its argument in a
 * one-element list and delegates to the list-based member of the same name, so validation, errors
 * and storage behaviour all come from that member.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

suspend inline fun Dawn.delete(
    deletionComponent: ComponentPath,
    dataPointId: DataPointId,
) {
    deleteById(deletionComponent, listOf(dataPointId))
}

suspend fun Dawn.insert(
    newDataPoint: NewDataPoint<out DataPointValue>,
): DataPointId {
    // single() throws unless the batch insert returns exactly one id, so one item in yields its
    // one id out.
    return insert(listOf(newDataPoint)).single()
}

/**
 * Forwards every option unchanged; the defaults accept incomplete data, overlapping time ranges,
 * no source filter, oldest first and no limit.
 */
@Throws(
    CompletenessRequirementFailedException::class,
    InternalStorageException::class,
    DawnIntegrityException::class,
)
fun <T : DataPointValue> Dawn.observe(
    dataType: KClass<T>,
    observedTimeRange: TimeRange,
    completenessRequirement: CompletenessRequirement = CompletenessRequirement.AcceptIncompleteData,
    timeRangeFilter: TimeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
    sourceFilter: SourceFilter = SourceFilter.NoFilter,
    order: Order = Order.START_ASCENDING,
    limit: Int? = null,
    requireIntegrityVerification: Boolean = false,
): Flow<QueryResult<T>> {
    // Observing a single data type only yields results of that type
    @Suppress("UNCHECKED_CAST")
    return observe(
        listOf(dataType),
        observedTimeRange,
        completenessRequirement,
        timeRangeFilter,
        sourceFilter,
        order,
        limit,
        requireIntegrityVerification
    ) as Flow<QueryResult<T>>
}

suspend inline fun Dawn.update(
    update: UpdateDataPoint,
) {
    update(listOf(update))
}

suspend fun Dawn.upsert(
    upsertDataPoint: UpsertDataPoint<out DataPointValue>
): DataPointId {
    // Same single() contract as insert: exactly one id is expected back.
    return upsert(listOf(upsertDataPoint)).single()
}
