/*
 * Defines the data point store contract: suspend functions insert, upsert, update, resolve
 * conflicts and delete, observe returns streams of one point or a filtered data set, and paging
 * builds a pager.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution
import com.quanoto.rmf.dawn.time.TimeRange

import yt.d_2
import yw.j

interface Dawn {

    @Throws(InternalStorageException::class)
    suspend fun insert(
        newDataPoints: Iterable<NewDataPoint<*>>
    ): List<DataPointId>

    /**
     * Upsert is the only write that declares DataPointSourceDuplicatedException.
     */
    @Throws(InternalStorageException::class, DataPointSourceDuplicatedException::class)
    suspend fun upsert(
        upsertDataPoints: Iterable<UpsertDataPoint<*>>
    ): List<DataPointId>

    @Throws(
        DataPointNotExistingException::class,
        DataPointUpdateOutdatedException::class,
        InternalStorageException::class,
    )
    /**
     * Fails with DataPointUpdateOutdatedException when the stored data changed after the
     * UpdateDataPoint was created.
     */
    suspend fun update(
        dataPointUpdates: Iterable<UpdateDataPoint>
    )

    /**
     * TAKE_BACKEND fails with BackendStateResolutionNotPossibleException when the conflict has no
     * backendDataPoint.
     */
    @Throws(BackendStateResolutionNotPossibleException::class)
    suspend fun resolveConflict(
        resolution: ManualConflictResolution
    )

    @Throws(DataPointNotExistingException::class, InternalStorageException::class)
    suspend fun deleteById(
        deletionComponent: ComponentPath,
        dataPointIds: Iterable<DataPointId>,
    )

    /**
     * Deletes by source reference instead of by id; both deletions name the component path
     * performing them.
     */
    @Throws(DataPointNotExistingException::class, InternalStorageException::class)
    suspend fun deleteBySource(
        deletionComponent: ComponentPath,
        dataPointSourceReferences: Iterable<SourceReference>,
    )

    @Throws(InternalStorageException::class, DawnIntegrityException::class)
    fun observe(
        id: DataPointId,
    ): j<DataPoint<DataPointValue>?>

    @Throws(
        CompletenessRequirementFailedException::class,
        InternalStorageException::class,
        DawnIntegrityException::class,
    )
    /**
     * Defaults accept incomplete data, overlapping time ranges, no source filter, ascending start
     * order, no limit and no integrity check; a stricter requirement can fail with
     * CompletenessRequirementFailedException.
     */
    fun observe(
        dataTypes: List<d_2<*>>,
        observedTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement = CompletenessRequirement.AcceptIncompleteData,
        timeRangeFilter: TimeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
        sourceFilter: SourceFilter = SourceFilter.NoFilter,
        order: Order = Order.START_ASCENDING,
        limit: Int? = null,
        requireIntegrityVerification: Boolean = false,
    ): j<DawnDataSet>

    suspend fun paging(
        configuration: DawnPagerConfiguration
    ): DawnPager
}
