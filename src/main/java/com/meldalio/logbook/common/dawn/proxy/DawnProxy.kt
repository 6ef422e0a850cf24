/*
 * Lets callers hold one Dawn while the real store is looked up lazily. Each suspend method awaits
 * the provider, then forwards its arguments and result unchanged. Each observe wraps the lookup in
 * a cold flow. Nothing is cached, so consecutive calls may reach different stores. Any exception
 * from the provider or the store passes straight to the caller, and no call order is required.
 */
package com.meldalio.logbook.common.dawn.proxy

import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.ModifiedDataPointsResult
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.Timestamp
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * [Dawn] that resolves the actual store from [dawnProvider] on every call and delegates to it.
 */
class DawnProxy(
    private val dawnProvider: suspend () -> Dawn,
) : Dawn {
    /**
     * The provider runs before the delete, so if it throws, this call deletes nothing; ids are
     * passed through as given.
     */
    override suspend fun deleteById(componentPath: ComponentPath, ids: Iterable<DataPointId>) {
        dawnProvider().deleteById(componentPath, ids)
    }

    override suspend fun deleteBySource(componentPath: ComponentPath, source: Iterable<SourceReference>) {
        dawnProvider().deleteBySource(componentPath, source)
    }

    /**
     * Returns the ids produced by whichever store the provider yields for this call.
     */
    override suspend fun insert(newDataPoints: Iterable<NewDataPoint<out DataPointValue>>): List<DataPointId> {
        return dawnProvider().insert(newDataPoints)
    }

    /**
     * observe is not a suspend function, so the provider cannot be awaited here; the flow builder
     * defers the lookup until collection, and every new collector runs the provider again and gets
     * its own upstream flow.
     */
    override fun observe(
        dataTypes: List<KClass<out DataPointValue>>,
        observedTimeRange: TimeRange,
        completenessRequirement: CompletenessRequirement,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: Order,
        limit: Int?,
        requireIntegrityVerification: Boolean
    ) = flow {
        // emitAll keeps collecting the store's flow until it completes, so cancelling the
        // collector also cancels the underlying observation.
        emitAll(
            dawnProvider()
                .observe(
                    dataTypes,
                    observedTimeRange,
                    completenessRequirement,
                    timeRangeFilter,
                    sourceFilter,
                    order,
                    limit,
                    requireIntegrityVerification
                )
        )
    }

    /**
     * Same deferred lookup as the filtered observe: the store is resolved per collection, not when
     * the flow is created.
     */
    override fun observe(id: DataPointId) = flow {
        emitAll(
            dawnProvider().observe(id)
        )
    }

    /**
     * The pager is created by the store the provider yields for this call.
     */
    override suspend fun paging(configuration: DawnPagerConfiguration): DawnPager {
        return dawnProvider().paging(configuration)
    }

    /**
     * Repeats the internal-API marker on the override and forwards the type and bounds unchanged,
     * so the result's T matches dataPointType.
     */
    @InternalDawnApi
    override suspend fun <T : DataPointValue> queryModifiedSince(
        dataPointType: KClass<T>,
        fromExclusive: Timestamp,
        toInclusive: ChangeIndex,
        sourceMarker: SourceFilter,
    ): ModifiedDataPointsResult<T> {
        return dawnProvider().queryModifiedSince(dataPointType, fromExclusive, toInclusive, sourceMarker)
    }

    override suspend fun resolveConflict(conflictResolution: ManualConflictResolution) {
        dawnProvider().resolveConflict(conflictResolution)
    }

    override suspend fun update(updates: Iterable<UpdateDataPoint>) {
        dawnProvider().update(updates)
    }

    /**
     * Like insert, returns the ids from the store resolved for this call.
     */
    override suspend fun upsert(upserts: Iterable<UpsertDataPoint<out DataPointValue>>): List<DataPointId> {
        return dawnProvider().upsert(upserts)
    }

}
