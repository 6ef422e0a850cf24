package com.quanoto.rmf.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.quanoto.rmf.dawn.time.TimeRange
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Deletes a single data point given its [dataPointId] from [Dawn].
 *
 * @param deletionComponent The [ComponentPath] that is required to delete DataPoints.
 * See [Dawn.deleteById] for more information.
 */
public suspend fun Dawn.delete(
    deletionComponent: ComponentPath,
    dataPointId: DataPointId,
) {
    // The id is wrapped in a one-element list, so the component rules of deleteById apply
    // unchanged.
    deleteById(deletionComponent, listOf(dataPointId))
}

/**
 * Inserts a single data point.
 *
 * @return the [DataPointId] of the newly created data point.
 */
public suspend fun Dawn.insert(newDataPoint: NewDataPoint<out DataPointValue>): DataPointId =
    insert(listOf(newDataPoint)).single()

/**
 * Observes data points of a single [dataType] in the given [observedTimeRange].
 * @see [Dawn.observe]
 */
@Suppress("UNCHECKED_CAST")
@Throws(
    CompletenessRequirementFailedException::class,
    InternalStorageException::class,
    DawnIntegrityException::class,
)
/**
 * The cast is unchecked; it relies on the list-based observe returning only values of the listed
 * types, which here is just dataType.
 */
public fun <T : DataPointValue> Dawn.observe(
    dataType: KClass<T>,
    observedTimeRange: TimeRange,
    completenessRequirement: CompletenessRequirement = CompletenessRequirement.AcceptIncompleteData,
    timeRangeFilter: TimeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
    sourceFilter: SourceFilter = SourceFilter.NoFilter,
    order: Order = Order.START_ASCENDING,
    limit: Int? = null,
    requireIntegrityVerification: Boolean = false,
): Flow<QueryResult<T>> =
    observe(
        listOf(dataType),
        observedTimeRange,
        completenessRequirement,
        timeRangeFilter,
        sourceFilter,
        order,
        limit,
        requireIntegrityVerification,
    ) as Flow<QueryResult<T>>

/**
 * Updates a single data point through the list-based update; nothing is returned.
 */
public suspend fun Dawn.update(update: UpdateDataPoint) {
    update(listOf(update))
}

/**
 * Inserts data point if it did not exist before or updates it if it did exist.
 *
 * @return the [DataPointId] of the inserted data point.
 */
@Suppress("unused")
public suspend fun Dawn.upsert(upsertDataPoint: UpsertDataPoint<out DataPointValue>): DataPointId =
    upsert(listOf(upsertDataPoint)).single()
