/*
 * Declares the contract for storing and reading values of DataPointValue types. Writes are suspend
 * functions, while both observe overloads return Flows. Paging, a modified-since query marked
 * internal and manual conflict resolution complete the contract. The @Throws lists make the named
 * exceptions visible to Java callers as checked exceptions.
 */
package com.quanoto.rmf.dawn

import com.meldalio.dawn.DataPointNotExistingException

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface Dawn {
    @Throws(InternalStorageException::class)
    suspend fun insert(newDataPoints: Iterable<NewDataPoint<out DataPointValue>>): List<DataPointId>

    /**
     * Unlike insert, upsert also declares DataPointSourceDuplicatedException, so callers must be
     * ready for a source clash.
     */
    @Throws(InternalStorageException::class, DataPointSourceDuplicatedException::class)
    suspend fun upsert(upsertDataPoints: Iterable<UpsertDataPoint<out DataPointValue>>): List<DataPointId>

    @Throws(
        DataPointNotExistingException::class,
        DataPointUpdateOutdatedException::class,
        InternalStorageException::class,
    )
    /**
     * Returns Unit, so problems such as an outdated update are reported through the declared
     * exceptions rather than a result value.
     */
    suspend fun update(dataPointUpdates: Iterable<UpdateDataPoint>)

    /**
     * Both delete calls take a ComponentPath as well as the ids or source references to remove.
     */
    @Throws(DataPointNotExistingException::class, InternalStorageException::class)
    suspend fun deleteById(deletionComponent: ComponentPath, dataPointIds: Iterable<DataPointId>)

    @Throws(DataPointNotExistingException::class, InternalStorageException::class)
    suspend fun deleteBySource(deletionComponent: ComponentPath, dataPointSourceReferences: Iterable<SourceReference>)

    /**
     * Silences the static-analysis rule on long parameter lists for the following observe
     * declaration.
     */
    @Suppress("LongParameterList")
    @Throws(
        CompletenessRequirementFailedException::class,
        InternalStorageException::class,
        DawnIntegrityException::class,
    )
    /**
     * With the defaults, only dataTypes and observedTimeRange must be passed:
     * AcceptIncompleteData, overlapping ranges, no source filter, start-ascending order, a null
     * limit and no integrity verification.
     */
    fun observe(
        dataTypes: List<KClass<out DataPointValue>>,
        observedTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement = CompletenessRequirement.AcceptIncompleteData,
        timeRangeFilter: TimeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
        sourceFilter: SourceFilter = SourceFilter.NoFilter,
        order: Order = Order.START_ASCENDING,
        limit: Int? = null,
        requireIntegrityVerification: Boolean = false,
    ): Flow<QueryResult<DataPointValue>>

    /**
     * Emits a nullable QueryItem, so collectors must handle null emissions.
     */
    @Throws(InternalStorageException::class, DawnIntegrityException::class)
    fun observe(id: DataPointId): Flow<QueryItem<DataPointValue>?>
    suspend fun paging(configuration: DawnPagerConfiguration): DawnPager

    /**
     * Internal function, that should never be used by any client/API consumer.
     */
    @InternalDawnApi
    @Throws(InternalStorageException::class)
    suspend fun <T : DataPointValue> queryModifiedSince(
        dataType: KClass<T>,
        modifiedSince: Timestamp,
        changeIndexGreaterThan: ChangeIndex,
        sourceFilter: SourceFilter
    ): ModifiedDataPointsResult<T>

    /**
     * Declares only BackendStateResolutionNotPossibleException, unlike the write calls, which all
     * list InternalStorageException.
     */
    @Throws(BackendStateResolutionNotPossibleException::class)
    suspend fun resolveConflict(resolution: ManualConflictResolution)
}
